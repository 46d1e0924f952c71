/*
 * Uses the row-building logic inherited from BaseHeaderFooter so that a summary row is built from
 * an XML reader and then returned unchanged on each request. PrepareData must run before
 * GetRapidTableRow, which otherwise returns null. Calling PrepareData again replaces the stored
 * row with a newly built one. The nested descriptor registers the type, the row field, the size
 * constructor and both methods for runtime reflection.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Type;

/**
 * Summary row built from the data by PrepareData and kept for GetRapidTableRow to return.
 */
public class SummaryRowInfo extends BaseHeaderFooter implements Cloneable, ITypeableImplementable 
{
  private static Class selfClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  public Type _GetType() throws java.lang.ClassNotFoundException 
  { 
  	// Caches the Class object on first use. It returns the descriptor only for an exact
  	// SummaryRowInfo instance and null for a subclass.
  	return ((SummaryRowInfo.selfClass == null) ?  (SummaryRowInfo.selfClass = java.lang.Class.forName("belsaVia.SummaryRowInfo")) : SummaryRowInfo.selfClass) != getClass() ? null : SummaryRowInfo.__Attrib._INSTANCE; 
  }

  private RapidTableRow row = null;
  /**
   * Passes size straight to the BaseHeaderFooter constructor and sets nothing else, so row stays
   * null until PrepareData runs.
   */
  public SummaryRowInfo(int size)
  {
    super(size);
  }
  public void PrepareData(RapidTableFactory factory, system.Xml.XmlTextReader reader)
  {
    // Delegates building to the inherited ProduceRow with the factory and reader unchanged, and
    // stores the result even if it is null.
    row = super.ProduceRow(factory, reader);
  }
  public final RapidTableRow GetRapidTableRow()
  {
    return row;
  }

  /**
   * Default serialization includes the row field, so a prepared row is written along with the base
   * state before the end event fires. Failures are rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream){
		try {
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, SummaryRowInfo.selfClass == null ? (SummaryRowInfo.selfClass = java.lang.Class.forName("belsaVia.SummaryRowInfo")) : SummaryRowInfo.selfClass);
		} catch (java.lang.Throwable e) {
			throw sneakyThrow(e);
		} 
	}

  public SummaryRowInfo(ITypeable typeable){
       super(typeable);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable 
  {
    public final static SummaryRowInfo.__Attrib _INSTANCE = new SummaryRowInfo.__Attrib();
	public final static long versionSignature = 1355918497L;
	public void createTypeData(){ 
		addTypeData("belsaVia.SummaryRowInfo", "belsaVia", 0x100000, null, null, null); 
		addBaseType("belsaVia.BaseHeaderFooter");
	}
	protected java.lang.String[] GetNonPrivateMethodsNames(){ return new java.lang.String[] { "PrepareData", "GetRapidTableRow"}; }
	public void createFieldData(){
		addFieldData("row","row","belsaVia.RapidTableRow",1,null);
	}
	public void createConstructorData(){ addConstructorData(".ctor",0x1886, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("size", "System.Int32", 1, 0, null) }, null); }
	protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName){
		clr.compiler.MethodData[] data=null;
		// Matching is on lower-cased names only. GetRapidTableRow is tested before PrepareData,
		// but each name maps to a single entry and any other name gives null.
		if (methodName.equals("getrapidtablerow")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("GetRapidTableRow", "GetRapidTableRow", 0x86, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, null) }, null, 0, 0, 1) };
		}
		else if (methodName.equals("preparedata")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("PrepareData", "PrepareData", 0x2c3, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("reader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 0) };
		}
		return data;
	}
  }

}
