/*
 * Adds to ColumnsInfo a boolean GetFromRootRecord flag and a PrepareData hook whose body here does
 * nothing, plus a nested descriptor for reflection-style queries. The descriptor registers
 * ColumnsInfo as the base type, the size constructor, the property with its two accessors, and
 * method entries. The getter and setter entries name methodAttr_17 and methodAttr_18 as the
 * methods that answer attribute queries. Serialization writes the default fields first and then
 * fires the end-of-serialization event with the cached class object.
 */
package belsaVia;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class BaseHeaderFooter extends ColumnsInfo implements Cloneable, ITypeableImplementable {

	/*
	 * Virtual method: belsaVia.BaseHeaderFooter.PrepareData
         * Package name: belsaVia
	 */
public void PrepareData(RapidTableFactory factory, XmlTextReader reader){
}

	/*
	 * Property: belsaVia.BaseHeaderFooter.GetFromRootRecord
         * Package name: belsaVia
	 */
	public final boolean get_GetFromRootRecord() {
		return this.getFromRootRecord;
	}
	public final void set_GetFromRootRecord(boolean value) {
		this.getFromRootRecord = value;
	}

	/**
	 * The flag is false until set_GetFromRootRecord is called, whichever constructor ran, because
	 * false is both the Java default and the value the size constructor assigns.
	 */
	private boolean getFromRootRecord;

	public BaseHeaderFooter(int size) {
		super(size);
		getFromRootRecord = false;
	}
	/**
	 * Forwards to ColumnsInfo and leaves the flag at its default of false.
	 */
	public BaseHeaderFooter(ITypeable referableObject) {
		super(referableObject);
	}

	/**
	 * Caches the Class.forName result on first use by either _GetType or writeObject, and both
	 * methods share it afterwards. Being static, it is not part of the serialized state.
	 */
	private static Class thisClass;
	/**
	 * Returns the shared descriptor only when the runtime class is exactly BaseHeaderFooter, so on
	 * any subclass instance this returns null unless the subclass supplies its own _GetType.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (thisClass != null? thisClass : (thisClass = Class.forName("belsaVia.BaseHeaderFooter"))) == getClass()? BaseHeaderFooter.__Attrib._INSTANCE : null;
	}

	/**
	 * Java serialization calls this private hook. Any failure, including the checked exceptions
	 * from writing or from Class.forName, is passed through rethrow so that it leaves unchecked.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, thisClass != null? thisClass : (thisClass = Class.forName("belsaVia.BaseHeaderFooter"))); 
		} catch (Throwable __e) {
			throw rethrow(__e);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast lets a checked exception escape without a throws clause. The
		// RuntimeException return type is never produced and only lets callers write throw
		// rethrow(e) as a statement that ends the flow.
		throw (T) thrown;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable {

		public void createTypeData() {
			addTypeData("belsaVia.BaseHeaderFooter", "belsaVia", 1048576,  
				null, null, /*const generic params*/null);
			addBaseType("belsaVia.ColumnsInfo");
		}

			/**
			 * Only the int-size constructor is described, and the ITypeable constructor has no
			 * entry.
			 */
			public void createConstructorData() {
				addConstructorData(".ctor",
					6278,
					0, null, null, new ParameterInfo[] {null
					, createParameterInfo("size", "System.Int32", 1, 0, null)}, 
					/*const generic params*/null);
			}
	/**
	 * createMethodData refers to this method by name for the getter, so renaming it breaks that
	 * link. attrType must not be null, since it is dereferenced before the check.
	 */
	public Object[] methodAttr_17(Type attrType, boolean inherit) {
		Object[] aa = new Object[1];
		if (attrType.IsAssignableFrom(compilerGeneratedAttributeType != null ? compilerGeneratedAttributeType : (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)))) {
			if (!inherit) {
				aa[0] = new CompilerGeneratedAttribute();
			} else if (attrType != null) {
				aa[0] = Boxer.Box(true);
			}
		}
		return aa;
	}

	/**
	 * Resolved on the first call to methodAttr_17, methodAttr_18 or fieldAttr_9 and then reused by
	 * all three.
	 */
	private static Type compilerGeneratedAttributeType;
	/**
	 * Answers attribute queries for the setter the same way methodAttr_17 does for the getter. The
	 * result always has length 1. When attrType is not assignable from the compiler-generated
	 * attribute type, slot 0 stays null. Otherwise slot 0 holds a new attribute if inherit is
	 * false, or a boxed true if inherit is true.
	 */
	public Object[] methodAttr_18(Type attrType, boolean inherit) {
		Object[] aa = new Object[1];
		if (attrType.IsAssignableFrom(compilerGeneratedAttributeType != null ? compilerGeneratedAttributeType : (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)))) {
			if (!inherit) {
				aa[0] = new CompilerGeneratedAttribute();
			} else if (attrType != null) {
				aa[0] = Boxer.Box(true);
			}
		}
		return aa;
	}

			public void createPropertyData() {
				addPropertyData("GetFromRootRecord", "System.Boolean", 0, 
					"get_GetFromRootRecord", 
					"set_GetFromRootRecord",
					null, 
					null);
			}
		/**
		 * Gives the same answers as the two method variants.
		 */
		public Object[] fieldAttr_9(Type attrType, boolean inherit) {
			Object[] aa = new Object[1];
			if (attrType.IsAssignableFrom(compilerGeneratedAttributeType != null ? compilerGeneratedAttributeType : (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)))) {
				if (!inherit) {
					aa[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					aa[0] = Boxer.Box(true);
				}
			}
			return aa;
		}
			protected String[] GetNonPrivateMethodsNames() {
				String[] data = {
					"get_GetFromRootRecord", "set_GetFromRootRecord", "PrepareData", 
				};
				return data;
			}
			/**
			 * Matches only the all-lowercase names, so "get_getfromrootrecord" returns the getter
			 * entry linked to methodAttr_17. The getter's array holds a single System.Boolean
			 * entry at position 0, while the setter and PrepareData put null there and their
			 * parameters from 1 onward. Any other string, including mixed case, returns null.
			 */
			protected MethodData[] createMethodData(String name) {
				if (name.equals("get_getfromrootrecord")) {
					MethodData[] data = new MethodData[1];
					data[0] = CreateMethodData("get_GetFromRootRecord", "get_GetFromRootRecord", 
								2179,
								0, "methodAttr_17", null, "", 
								new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null)}, /*const generic params*/null, 0, 0, 0
								);
					return data;
				} else if (name.equals("preparedata")) {
					MethodData[] data = new MethodData[1];
					data[0] = CreateMethodData("PrepareData", "PrepareData", 
								963,
								0, null, null, "", 
								new ParameterInfo[] { null 
								, createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null)
								, createParameterInfo("reader", "System.Xml.XmlTextReader", 2, 0, null)}, /*const generic params*/null, 0, 0, 2
								);
					return data;
				} else if (name.equals("set_getfromrootrecord")) {
					MethodData[] data = new MethodData[1];
					data[0] = CreateMethodData("set_GetFromRootRecord", "set_GetFromRootRecord", 
								2179,
								0, "methodAttr_18", null, "", 
								new ParameterInfo[] { null 
								, createParameterInfo("value", "System.Boolean", 1, 0, null)}, /*const generic params*/null, 0, 0, 1
								);
					return data;
				}
				return null;
			}
	public final static long versionSignature = 1355918497L;
	public final static BaseHeaderFooter.__Attrib _INSTANCE = new BaseHeaderFooter.__Attrib();
	}
}
