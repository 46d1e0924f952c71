/*
 * Holds one table cell label: a string value and a RapidStyleInfo reference, set through SetValue
 * and SetStyleInfo, with the value read back through GetValue. Clear drops only the value and
 * keeps the style reference. A nested __Attrib describes the type, its two interfaces, two fields
 * and four public methods by name for _GetType, and serialization writes the default fields before
 * calling FormatterServices.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.RapidStyleInfo;
import belsaVia.RapidTableCellLabel;
import belsaVia.RapidTableContent;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class LabelImp extends system.Object implements Cloneable, ITypeableImplementable, RapidTableCellLabel, RapidTableContent
{
	private static Class thisClass;
	private String value;
	private RapidStyleInfo styleInfo;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException {
		// Returns the shared description only for an exact LabelImp instance; a subclass gets
		// null.
		return (((thisClass == null) ? (thisClass = Class.forName("belsaVia.Excel.LabelImp")) : thisClass) == this.getClass()) ? LabelImp.__Attrib._INSTANCE : null;
	}

	/**
	 * Both fields start null, so GetValue returns null until SetValue is called.
	 */
	public LabelImp() {
		super();
		value = null;
		styleInfo = null;
	}

	public void SetValue(String value) {
		this.value = value;
	}
	public final String GetValue() {
		return value;
	}

	/**
	 * Resets only the text; styleInfo keeps whatever SetStyleInfo last stored.
	 */
	public final void Clear() {
		this.value = null;
	}

	public final void SetStyleInfo(RapidStyleInfo styleInfo) {
		this.styleInfo = styleInfo;
	}

	/**
	 * Writes value and styleInfo through default serialization, then notifies FormatterServices;
	 * failures leave unwrapped through rethrow.
	 */
	private void writeObject(ObjectOutputStream objectOutputStream)  {
		try {
			objectOutputStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectOutputStream, (thisClass == null) ? (thisClass = Class.forName("belsaVia.Excel.LabelImp")) : thisClass);
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Assigns nothing itself, so both fields keep Java's default null.
	 */
	public LabelImp(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		// The unchecked, erased cast lets a checked throwable pass out undeclared as the same
		// object.
		throw (T)t;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final LabelImp.__Attrib _INSTANCE = new LabelImp.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData() {
			this.addTypeData("belsaVia.Excel.LabelImp", "belsaVia", 1048576, null, null, null);
			this.addBaseType("System.Object");
			this.addInterfaces(new String[] {"belsaVia.RapidTableCellLabel", "belsaVia.RapidTableContent"	});
		}
		public void createConstructorData() {
			this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null	}, null);
		}
		public void createFieldData() {
			// Registers both instance fields of LabelImp by name and type.
			this.addFieldData("value", "value", "System.String", 1, null);
			this.addFieldData("styleInfo", "styleInfo", "belsaVia.RapidStyleInfo", 1, null);
		}
		protected String[] GetNonPrivateMethodsNames() {
			// Each position matches the last CreateMethodData argument below: SetValue 0, GetValue
			// 1, Clear 2, SetStyleInfo 3.
			return new String[] {"SetValue", "GetValue", "Clear", "SetStyleInfo"	};
		}

		/**
		 * Keys must arrive lowercase, since equals is case-sensitive; an unknown key returns null.
		 */
		protected MethodData[] createMethodData(String key) {
			if (key.equals("clear")) {
				// Clear has neither a return value nor parameters, so its ParameterInfo array is a
				// single null.
				return new MethodData[] {TypeInfo.CreateMethodData("Clear", "Clear", 131, 0, null, null, "", new ParameterInfo[] {null	}, null, 0, 0, 2)	};
			}
			if (key.equals("getvalue")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("GetValue", "GetValue", 134, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, genericParameters)	}, genericParameters, 0, 0, 1);
				return methods;
			}
			if (key.equals("setstyleinfo")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("SetStyleInfo", "SetStyleInfo", 134, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, genericParameters)	}, genericParameters, 0, 0, 3);
				return methods;
			}
			if (key.equals("setvalue")) {
				MethodData[] methods = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				methods[0] = TypeInfo.CreateMethodData("SetValue", "SetValue", 486, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, genericParameters)	}, genericParameters, 0, 0, 0);
				return methods;
			}
			return null;
		}
	}
}
