/*
 * Holds the settings for one spreadsheet cell style: a format string, a data type string, an
 * Aspose Cells Style and a readiness flag, exposed through plain getters and setters. SetWrapText
 * is the one method that acts on the wrapped Style rather than on a field, so a Style must be
 * assigned before it is called. The nested __Attrib class describes the type by name to the
 * clr.compiler TypeInfo machinery: _GetType hands out its single instance, and its create methods
 * register the type, base type, interface, constructor, properties, field and methods as strings.
 * Serialization writes the default fields and then passes the object to FormatterServices.
 */
package belsaVia.Excel;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import com.aspose.cells.Style;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ExcelStyleImp extends system.Object implements Cloneable, ITypeableImplementable, ExcelStyle
{
	/**
	 * Caches the Class object for ExcelStyleImp; it is loaded by name on first use in _GetType or
	 * writeObject and reused afterward.
	 */
	private static Class thisClass;
	/**
	 * Starts true in the no-argument constructor and changes only through SetIsNotReady.
	 */
	private boolean isNotReady;
	private String format;
	/**
	 * Stays null until set_CellStyle is called, and SetWrapText dereferences it.
	 */
	private Style cellStyle;
	private String dataType;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the shared type description only when the runtime class is exactly ExcelStyleImp;
	 * for a subclass instance the comparison fails and the result is null. On the first call
	 * Class.forName can throw the declared ClassNotFoundException.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (((thisClass == null) ? (thisClass = Class.forName("belsaVia.Excel.ExcelStyleImp")) : thisClass) == this.getClass()) ? ExcelStyleImp.__Attrib._INSTANCE : null;
	}

	/**
	 * Sets isNotReady to true explicitly, so a style built this way reports not ready until
	 * SetIsNotReady(false) is called; the other three fields start null.
	 */
	public ExcelStyleImp() {
		super();
		isNotReady = true;
		format = null;
		cellStyle = null;
		dataType = null;
	}

	public final boolean IsNotReady() {
		return isNotReady;
	}

	public final void SetIsNotReady(boolean isNotReady) {
		this.isNotReady = isNotReady;
	}

	public final String get_Format() {
		return format;
	}
	public final void set_Format(String value) {
		format = value;
	}
	public final Style get_CellStyle() {
		return cellStyle;
	}
	public final void set_CellStyle(Style value) {
		cellStyle = value;
	}
	public final String get_DataType() {
		return dataType;
	}
	public final void set_DataType(String value) {
		dataType = value;
	}

	/**
	 * Forwards to the Aspose Style held in cellStyle; with no style set, get_CellStyle returns
	 * null and this call throws a NullPointerException.
	 */
	public void SetWrapText(boolean isWrapText) {
		get_CellStyle().setTextWrapped(isWrapText);
	}

	/**
	 * Serialization hook that writes the non-static fields with the default mechanism first and
	 * then notifies FormatterServices with the class object; any throwable, including a checked
	 * IOException or ClassNotFoundException, leaves through rethrow unwrapped.
	 */
	private void writeObject(ObjectOutputStream objectOutputStream)  {
		try {
			objectOutputStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectOutputStream, (thisClass == null) ? (thisClass = Class.forName("belsaVia.Excel.ExcelStyleImp")) : thisClass);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Delegates to the system.Object constructor taking an ITypeable and assigns nothing, so
	 * unlike the no-argument constructor isNotReady keeps Java's default false and the other
	 * fields stay null.
	 */
	public ExcelStyleImp(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		// The cast to the type parameter is unchecked and erased, so the throwable is thrown as it
		// is; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T)t;
	}

	/**
	 * Every entry here refers to types and members by string, so renaming a Java method or
	 * property means updating the matching strings in these methods as well.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * The single description object that _GetType returns for every exact ExcelStyleImp
		 * instance.
		 */
		public static final ExcelStyleImp.__Attrib _INSTANCE = new ExcelStyleImp.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData() {
			// Registers the full type name together with the belsaVia namespace string.
			this.addTypeData("belsaVia.Excel.ExcelStyleImp", "belsaVia", 1048576, null, null, null);
			this.addBaseType("System.Object");
			this.addInterfaces(new String[] {"belsaVia.Excel.ExcelStyle"	});
		}
		public void createConstructorData() {
			// Registers the parameterless constructor under .ctor with a single null ParameterInfo
			// entry, the same shape used below for methods with no return value and no parameters.
			this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null	}, null);
		}
		/**
		 * Resolved on first use by any of the attribute methods below and then shared by all of
		 * them.
		 */
		private static Type compilerGeneratedAttributeType;
		/**
		 * Answers an attribute query for one member: the array always has one slot, which stays
		 * null unless attrType is CompilerGeneratedAttribute or a type assignable from it. On a
		 * match, recurse false stores a new CompilerGeneratedAttribute and recurse true stores a
		 * boxed true; asking with CompilerGeneratedAttribute itself and recurse false returns one
		 * new attribute.
		 */
		public Object[] methodAttr_1(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Same logic as methodAttr_1; the set_Format entry in createMethodData names this method,
		 * while get_Format names methodAttr_1.
		 */
		public Object[] methodAttr_2(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Same logic again; linked from the get_CellStyle entry.
		 */
		public Object[] methodAttr_3(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Same logic; linked from the set_CellStyle entry.
		 */
		public Object[] methodAttr_4(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Same logic; linked from the get_DataType entry.
		 */
		public Object[] methodAttr_5(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Same logic; linked from the set_DataType entry.
		 */
		public Object[] methodAttr_6(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		/**
		 * Maps each property name to its value type and to its getter and setter names, which must
		 * match the method names used in createMethodData.
		 */
		public void createPropertyData() {
			this.addPropertyData("Format", "System.String", 0, "get_Format", "set_Format", null, null);
			this.addPropertyData("CellStyle", "com.aspose.cells.Style", 0, "get_CellStyle", "set_CellStyle", null, null);
			this.addPropertyData("DataType", "System.String", 0, "get_DataType", "set_DataType", null, null);
		}
		public void createFieldData() {
			// Only isNotReady is registered as a field entry here.
			this.addFieldData("isNotReady", "isNotReady", "System.Boolean", 1, null);
		}
		/**
		 * Field-level counterpart of the methodAttr methods, with identical matching and result
		 * rules.
		 */
		public Object[] fieldAttr_1(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		public Object[] fieldAttr_2(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		public Object[] fieldAttr_3(Type attrType, boolean recurse) {
			Object[] attrs = new Object[1];
			if (attrType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType)) {
				if (!recurse) {
					attrs[0] = new CompilerGeneratedAttribute();
				} else if (attrType != null) {
					attrs[0] = Boxer.Box(true);
				}
			}
			return attrs;
		}

		protected String[] GetNonPrivateMethodsNames() {
			// Each name's position in this list equals the last argument of its CreateMethodData
			// call below, for example IsNotReady 0, get_Format 2 and SetWrapText 8.
			return new String[] {"IsNotReady", "SetIsNotReady", "get_Format", "set_Format", "get_CellStyle", "set_CellStyle", "get_DataType", "set_DataType", "SetWrapText"	};
		}

		/**
		 * Compares the key with equals against lowercase names, so a mixed-case key such as
		 * get_CellStyle matches nothing; an unknown key returns null and a known one returns a
		 * one-element array. In each ParameterInfo array slot 0 is the unnamed return value, or
		 * null for a void method, and named parameters follow it.
		 */
		protected MethodData[] createMethodData(String key) {
			if (key.equals("get_cellstyle")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// A getter entry carries only the return slot, and its attribute method name links
				// it to methodAttr_3.
				methods[0] = TypeInfo.CreateMethodData("get_CellStyle", "get_CellStyle", 2179, 0, "methodAttr_3", null, "", new ParameterInfo[] {this.createParameterInfo(null, "com.aspose.cells.Style", 0, 0, genericParameters)	}, genericParameters, 0, 0, 4);
				return methods;
			}
			if (key.equals("get_datatype")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("get_DataType", "get_DataType", 2179, 0, "methodAttr_5", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, genericParameters)	}, genericParameters, 0, 0, 6);
				return methods;
			}
			if (key.equals("get_format")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("get_Format", "get_Format", 2182, 0, "methodAttr_1", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, genericParameters)	}, genericParameters, 0, 0, 2);
				return methods;
			}
			if (key.equals("isnotready")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("IsNotReady", "IsNotReady", 131, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, genericParameters)	}, genericParameters, 0, 0, 0);
				return methods;
			}
			if (key.equals("set_cellstyle")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// A setter entry puts null in the return slot and then describes the value
				// parameter.
				methods[0] = TypeInfo.CreateMethodData("set_CellStyle", "set_CellStyle", 2179, 0, "methodAttr_4", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "com.aspose.cells.Style", 1, 0, genericParameters)	}, genericParameters, 0, 0, 5);
				return methods;
			}
			if (key.equals("set_datatype")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("set_DataType", "set_DataType", 2179, 0, "methodAttr_6", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, genericParameters)	}, genericParameters, 0, 0, 7);
				return methods;
			}
			if (key.equals("set_format")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("set_Format", "set_Format", 2179, 0, "methodAttr_2", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, genericParameters)	}, genericParameters, 0, 0, 3);
				return methods;
			}
			if (key.equals("setisnotready")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("SetIsNotReady", "SetIsNotReady", 131, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("isNotReady", "System.Boolean", 1, 0, genericParameters)	}, genericParameters, 0, 0, 1);
				return methods;
			}
			if (key.equals("setwraptext")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// SetWrapText, like IsNotReady and SetIsNotReady, names no attribute method.
				methods[0] = TypeInfo.CreateMethodData("SetWrapText", "SetWrapText", 486, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("isWrapText", "System.Boolean", 1, 0, genericParameters)	}, genericParameters, 0, 0, 8);
				return methods;
			}
			return null;
		}
	}
}
