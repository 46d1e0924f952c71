/*
 * Declares a two-operation style contract and a nested descriptor that registers the type name and
 * answers metadata lookups for both operations. A caller asks the descriptor's createMethodData
 * for an operation by its all-lowercase name and gets back a one-element MethodData array, or null
 * for any other name.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;

public interface ApplyStyleTool extends ITypeable {

	/**
	 * The parent comes in directly while the child comes in through an ObjectRefWrapper. The
	 * descriptor gives every wrapper-passed parameter of both operations the flag 32768 and every
	 * plain one 0.
	 */
	void Apply(RapidStyleInfo parentStyleInfo, ObjectRefWrapper childStyleInfo);

	void ApplyToContentStyle(ObjectRefWrapper parentStyleInfo, ObjectRefWrapper format, boolean isDataColumn, String sColumnName);

	class __Attrib extends TypeInfo implements Cloneable {

		public void createTypeData() {
			addTypeData("belsaVia.ApplyStyleTool", "belsaVia", 161,  
				null, null, /*const generic params*/null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			String[] data = {
				"Apply", "ApplyToContentStyle", 
			};
			return data;
		}
		/**
		 * The literals are all lowercase and equals is case-sensitive, so "Apply" returns null and
		 * only "apply" matches. Each parameter array puts null in slot 0 and the declared
		 * parameters in slots 1 onward, in declaration order.
		 */
		protected MethodData[] createMethodData(String name) {
			if (name.equals("apply")) {
				MethodData[] data = new MethodData[1];
				data[0] = CreateMethodData("Apply", "Apply", 
					1478,
					0, null, null, "", 
					 new ParameterInfo[] { null 
					, createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 0, null)
					, createParameterInfo("childStyleInfo", "belsaVia.RapidStyleInfo", 2, 32768
					, null)}, /*const generic params*/null, 0, 0, 0
				);
				return data;
			} else if (name.equals("applytocontentstyle")) {
				MethodData[] data = new MethodData[1];
				data[0] = CreateMethodData("ApplyToContentStyle", "ApplyToContentStyle", 
					1478,
					0, null, null, "", 
					 new ParameterInfo[] { null 
					, createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 32768
					, null)
					, createParameterInfo("format", "System.String", 2, 32768, null)
					, createParameterInfo("isDataColumn", "System.Boolean", 3, 0, null)
					, createParameterInfo("sColumnName", "System.String", 4, 0, null)}, /*const generic params*/null, 0, 0, 1
				);
				return data;
			}
			return null;
		}
		public final static long versionSignature = 1355918497L;
		public final static __Attrib _INSTANCE = new __Attrib();

	}
}
