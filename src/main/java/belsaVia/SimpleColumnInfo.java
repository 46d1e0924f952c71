/*
 * Implements a ColumnInfo whose cells carry a fixed label instead of data read from input.
 * ProduceTableCell takes the value of the ConstLabelInfo given at construction, has the factory
 * build a simple cell from it, and applies the style held by the ColumnInfo base. The column
 * reports itself as not null, has no data id and rejects added cell content, so only its span and
 * style can vary. A nested descriptor registers the type, its field, its constructor and five
 * public methods for runtime reflection.
 */
package belsaVia;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.NotImplementedException;
import system.Type;

public class SimpleColumnInfo extends ColumnInfo implements Cloneable, ITypeableImplementable 
{
  private static Class selfClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  public Type _GetType() throws java.lang.ClassNotFoundException 
  { 
  	// Lazily caches the Class object. The descriptor is returned only when the runtime class is
  	// exactly SimpleColumnInfo; a subclass instance gets null.
  	return ((SimpleColumnInfo.selfClass == null) ?  (SimpleColumnInfo.selfClass = java.lang.Class.forName("belsaVia.SimpleColumnInfo")) : SimpleColumnInfo.selfClass) != getClass() ? null : SimpleColumnInfo.__Attrib._INSTANCE; 
  }

  private ConstLabelInfo constLabelInfo = null;
  public SimpleColumnInfo(ConstLabelInfo constLabelInfo)
  {
    super();
    this.constLabelInfo = constLabelInfo;
  }

  /**
   * Writes the span directly into the inherited colSpan field with no range check, so zero or
   * negative values are stored as given.
   */
  public final void SetColumnSpan(int colSpan)
  {
    super.colSpan = colSpan;
  }

  public boolean IsNullColumn()
  {
    return false;
  }

  /**
   * The dataReader argument is not used, so the cell's content depends only on the label.
   * constLabelInfo must be non-null, or GetValue fails with a NullPointerException.
   */
  public RapidTableCell ProduceTableCell(RapidTableFactory factory, system.Xml.XmlTextReader dataReader)
  {
    RapidSimpleTableCell result = null;
    result = factory.CreateSimpleTableCell(constLabelInfo.GetValue());
    // The style is read from the inherited styleInfo each time a cell is made, not captured at
    // construction.
    result.SetStyleInfo(super.styleInfo);
    return result;
  }

  /**
   * Always throws a NotImplementedException, registered through ExceptionStaticWrapper.SetThrowed
   * and then rethrown unchecked. Callers must not add content to a constant-label column.
   */
  public void AddCellContent(CellContentInfo cellContentInfo) {
    try {
      throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException());
    } catch (java.lang.Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns null because the column draws nothing from the data, so no identifier links it to any
   * input element.
   */
  public java.lang.String GetColumnDataId()
  {
    return null;
  }

  /**
   * Default serialization writes constLabelInfo, then the end-of-serialization event fires for
   * this class. Any failure is rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream){
		try {
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, SimpleColumnInfo.selfClass == null ? (SimpleColumnInfo.selfClass = java.lang.Class.forName("belsaVia.SimpleColumnInfo")) : SimpleColumnInfo.selfClass);
		} catch (java.lang.Throwable e) {
			throw sneakyThrow(e);
		} 
	}

  public SimpleColumnInfo(ITypeable typeable){
       super(typeable);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable 
  {
    public final static SimpleColumnInfo.__Attrib _INSTANCE = new SimpleColumnInfo.__Attrib();
	public final static long versionSignature = 1355918497L;
	public void createTypeData(){ 
		addTypeData("belsaVia.SimpleColumnInfo", "belsaVia", 0x100000, null, null, null); 
		addBaseType("belsaVia.ColumnInfo");
	}
	protected java.lang.String[] GetNonPrivateMethodsNames(){ return new java.lang.String[] { "SetColumnSpan", "IsNullColumn", "ProduceTableCell", "AddCellContent", "GetColumnDataId"}; }
	public void createFieldData(){
		addFieldData("constLabelInfo","constLabelInfo","belsaVia.ConstLabelInfo",1,null);
	}
	public void createConstructorData(){ addConstructorData(".ctor",0x1883, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("constLabelInfo", "belsaVia.ConstLabelInfo", 1, 0, null) }, null); }
	protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName){
		clr.compiler.MethodData[] data=null;
		// Names are matched in lower case. Each of the five names maps to one entry, and an
		// unknown name returns null.
		if (methodName.equals("setcolumnspan")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("SetColumnSpan", "SetColumnSpan", 0x83, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("colSpan", "System.Int32", 1, 0, null) }, null, 0, 0, 0) };
		}
		else if (methodName.equals("isnullcolumn")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("IsNullColumn", "IsNullColumn", 0xc6, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 1) };
		}
		else if (methodName.equals("producetablecell")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("ProduceTableCell", "ProduceTableCell", 0xc6, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "belsaVia.RapidTableCell", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 2) };
		}
		else if (methodName.equals("addcellcontent")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("AddCellContent", "AddCellContent", 0x2c3, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("cellContentInfo", "belsaVia.CellContentInfo", 1, 0, null) }, null, 0, 0, 3) };
		}
		else if (methodName.equals("getcolumndataid")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 0x2c3, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
		}
		return data;
	}
  }

}
