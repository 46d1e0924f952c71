/*
 * Binds one table column to a single DataLabelInfo and turns each data record into a cell:
 * ProduceTableCell asks the label for the record's formatted value, builds a simple cell from the
 * factory and attaches the style inherited from ColumnInfo. AddCellContent must run before
 * ProduceTableCell, ApplyStyleToLabel or GetColumnDataId, since each of them dereferences the
 * stored label. __Attrib describes the type to the runtime's metadata layer, and writeObject ties
 * Java serialization to its serialization-end event.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Type;
import system.Xml.XmlTextReader;

/**
 * 列索引区对象，与数据列相对应
 */
public class DataColumnInfo extends ColumnInfo implements Cloneable, ITypeableImplementable
{
    /**
     * Cached Class for this type, filled on first use by _GetType or writeObject.
     */
    private static Class cachedClass;
    /**
     * 数据列标签
     */
    private DataLabelInfo dataLabelInfo = null;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws java.lang.ClassNotFoundException
    {
    	// Subclasses get null here because the comparison requires the exact class.
    	return (cachedClass == null ? cachedClass = Class.forName("belsaVia.DataColumnInfo") : cachedClass) == this.getClass() ? belsaVia.DataColumnInfo.__Attrib._INSTANCE : null;
    }
    
    public DataColumnInfo()
    {
        super();
    }

    /**
     * A data column reports false here.
     */
    public boolean IsNullColumn()
    {
    	return false;
    }

    /**
     * Example: if the label yields "12" for the record, the factory builds a cell with text "12"
     * and the column's styleInfo; if the record lacks the column's attribute, the label returns
     * null and no cell is produced, so callers must handle a null result.
     */
    public RapidTableCell ProduceTableCell(RapidTableFactory factory, XmlTextReader dataReader)
    {
        RapidTableCell cell = null;
        String valueStr = "";
             
        // Throws NullPointerException if AddCellContent has not yet stored a label.
        valueStr = dataLabelInfo.ProduceCellValue(dataReader);
        if (valueStr == null)
            return null;
        

        //使用工厂生成表格单元
        cell = factory.CreateSimpleTableCell(valueStr);
        // The style comes from the styleInfo field inherited from ColumnInfo.

        //设置表格单元的样式信息
        cell.SetStyleInfo(styleInfo);
        
        return cell;
    }
    
    /**
     * Always passes true for isDataColumn; the style reference and tool go through unchanged to
     * the label.
     */
    protected void ApplyStyleToLabel(ObjectRefWrapper styleInfo, ApplyStyleTool applyStyleTool)
    {
        dataLabelInfo.ApplyStyleToLabel(styleInfo, applyStyleTool, true);
    }
    
    public void AddCellContent(CellContentInfo cellContentInfo)
    {
        // The cast fails with ClassCastException for any other CellContentInfo, such as
        // ConstLabelInfo, and a second call replaces the first label, so a column keeps only the
        // last one.
        dataLabelInfo = (DataLabelInfo)cellContentInfo;
    }

    public String GetColumnDataId()
    {
        // The column's id is the label's data column id, which the label also uses as the
        // attribute name read from each record.
        return dataLabelInfo.GetDataColumn();
    }
    
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Fields are written by default serialization before the end event fires;
            // Class.forName's checked exception is the reason for the catch-all, which rethrows
            // without wrapping.
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? cachedClass = Class.forName("belsaVia.DataColumnInfo") : cachedClass);
        }
        catch (Throwable thrown) { throw rethrow(thrown);
        }
    }
    
    public DataColumnInfo(ITypeable typeable)
    {
        // The label stays null after this constructor, so AddCellContent is still needed before
        // cells can be produced.
        super(typeable);
    }
    
    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast a no-op so checked exceptions escape undeclared; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            addTypeData("belsaVia.DataColumnInfo", "belsaVia", 1048576, null, null, null);
            // Only the base type is registered; no interfaces are added for this type.
            addBaseType("belsaVia.ColumnInfo");
        }
        
        public void createConstructorData()
        {
            // The single null entry is the return slot; the constructor takes no parameters.
            addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null }, null);
        }
        
        public void createFieldData()
        {
            addFieldData("dataLabelInfo", "dataLabelInfo", "belsaVia.DataLabelInfo", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Each name's position here equals the last argument passed to CreateMethodData below,
            // from 0 for IsNullColumn to 4 for GetColumnDataId.
            return new String[] { "IsNullColumn", "ProduceTableCell", "ApplyStyleToLabel", "AddCellContent", "GetColumnDataId" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            // Only lowercase names match; anything else, including differently cased names,
            // returns null.
            if (methodName.equals("addcellcontent"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("AddCellContent", "AddCellContent", 707, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("cellContentInfo", "belsaVia.CellContentInfo", 1, 0, null) }, null, 0, 0, 3) }; 
            if (methodName.equals("applystyletolabel"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 196, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null) }, null, 0, 0, 2) }; 
            if (methodName.equals("getcolumndataid"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 707, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) }; 
            if (methodName.equals("isnullcolumn"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("IsNullColumn", "IsNullColumn", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0) }; 
            if (methodName.equals("producetablecell"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ProduceTableCell", "ProduceTableCell", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableCell", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 1) }; 
            return null;
        }
        
        public __Attrib() {}
    }
}
