/*
 * Declares the contract for a table row that receives cells by column index and takes a style
 * object. It also nests a metadata descriptor that registers the type and its two methods with the
 * clr.compiler TypeInfo machinery.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

public interface RapidTableRow extends ITypeable
{
  void SetCell(int colIdx, RapidTableCell cell);
  void SetStyleInfo(RapidStyleInfo styleInfo);

  public static class __Attrib extends TypeInfo implements Cloneable 
  {
    public final static __Attrib _INSTANCE = new RapidTableRow.__Attrib();
	public final static long versionSignature = 1355918497L;
	public void createTypeData(){ addTypeData("belsaVia.RapidTableRow", "belsaVia", 0xa1, null, null, null); }
	protected java.lang.String[] GetNonPrivateMethodsNames(){ return new java.lang.String[] {"SetCell", "SetStyleInfo"}; }
	protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName){
		clr.compiler.MethodData[] data=null;
		// Names are compared in lower case with equals, so a name in its declared case, such as
		// "SetCell", gets null back. Any name other than the two listed also returns null.
		if (methodName.equals("setcell")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("SetCell", "SetCell", 0x5c6, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("colIdx", "System.Int32", 1, 0, null), createParameterInfo("cell", "belsaVia.RapidTableCell", 2, 0, null) }, null, 0, 0, 0) };
		}
		else if (methodName.equals("setstyleinfo")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("SetStyleInfo", "SetStyleInfo", 0x5c6, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, null) }, null, 0, 0, 1) };
		}
		return data;
	}
  }

}
