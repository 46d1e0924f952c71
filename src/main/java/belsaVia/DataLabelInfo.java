/*
 * Reads one named attribute from the current element of an XML data reader and turns it into cell
 * text, optionally reformatted. ProduceCellValue does the reading and formatting,
 * ProduceCellContent wraps the result in a factory-made label, and DataColumnInfo calls
 * ProduceCellValue directly to build whole cells. Style application hands the format field to
 * ApplyStyleTool through a by-reference wrapper, so the tool can replace the format that later
 * ProduceCellValue calls use. __Attrib supplies the runtime metadata returned by _GetType, and
 * writeObject links Java serialization to the runtime's end-of-serialization event.
 */
package belsaVia;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import rdExcel.rdUtility;

import system.ObjectRefWrapper;
import system.Type;
import system.Xml.XmlTextReader;

/**
 * 列索引区对象中包含的标签对象，包含数据值和数据格式等信息。
 */
public class DataLabelInfo extends system.Object implements Cloneable, ITypeableImplementable, CellContentInfo
{
    /**
     * Cached Class for this type, set the first time _GetType or writeObject needs it.
     */
    private static Class cachedClass;
    /**
     * 数据列标签ID，如：@ID
     */
    private String dataColumnId = null;
    // 以引用方式传递 format 字段的包装类
    public static class __FieldRef__0 extends system.ObjectRefWrapper implements Cloneable
    {
    	/**
    	 * The instance whose format field getValue and setValue read and write; each Box call
    	 * makes a new wrapper around the same object.
    	 */
    	private belsaVia.DataLabelInfo objref;
    	public __FieldRef__0(belsaVia.DataLabelInfo objref){this.objref = objref;}
    	public static __FieldRef__0 Box(belsaVia.DataLabelInfo objref) {return new __FieldRef__0(objref);}
    	/**
    	 * Reads the live field, so a change made through setValue or SetFormat is seen on the next
    	 * call.
    	 */
    	public Object getValue() {return objref.format;}
    	/**
    	 * A non-String value fails the cast with ClassCastException; null is stored as is and
    	 * turns formatting off.
    	 */
    	public void setValue(Object value) {objref.format = (String)value;}
    }

    /**
     * 数据数据格式。该数据格式参照数据类型格式化说明。
     */
    private String format = null;

    /**
     * Java serialization checks this id when reading objects back; changing it breaks
     * compatibility with previously written data.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws java.lang.ClassNotFoundException
    {
    	// Only an exact DataLabelInfo gets the metadata instance; subclasses receive null.
    	return (cachedClass == null ? cachedClass = Class.forName("belsaVia.DataLabelInfo") : cachedClass) == this.getClass() ? belsaVia.DataLabelInfo.__Attrib._INSTANCE : null;
    }

	/**
	 * 构造方法，创建对象
	 * @param dataColumnId 数据列标签ID，如：@ID
	 */
	public DataLabelInfo(String dataColumnId)
	{
		super();
		this.dataColumnId = null;
		this.format = null;
		// format starts null, so values pass through unformatted until SetFormat or the style tool
		// sets one.
		this.dataColumnId = dataColumnId;
	}
	
	/**
	 * 检索数据格式
	 * @return 数据格式
	 */
	public final String GetFormat()
	{
		return format;
	}
	
	/**
	 * 设置数据格式
	 * @param format 数据格式
	 */
	public final void SetFormat(String format)
	{
		// A null or empty format turns formatting off in ProduceCellValue.
		this.format = format;
	}
	
    public boolean IsBreakLine()
    {
    	return false;
    }

    /**
     * 检索数据列标签ID
     * @return 数据列标签ID
     */
    public final String GetDataColumn()
    {
        return dataColumnId;
    }
	
    /**
     * 生成单元格用于显示的内容值，若设置了数据格式则按格式处理
     * @param dataReader 数据源Stream
     * @return 单元格内容值
     */
    public final String ProduceCellValue(XmlTextReader dataReader)
    {
        String valueStr = null;
        
        // The column id is used as the attribute name on the reader's current node, so the reader
        // must already be positioned on the record; a missing attribute comes back as null, and
        // the method then returns null without formatting.
        valueStr = dataReader.GetAttribute(dataColumnId);
        if (valueStr == null)
            return null;
        
        // Example: for attribute value "1234.5" with format null or "", "1234.5" is returned
        // unchanged; with any non-empty format, the text goes to rdUtility.sFormatValue with all
        // three flags false, and its result is returned.
        if ((!StringStaticWrapper.IsNullOrEmpty(format)))
            valueStr = rdUtility.sFormatValue(valueStr, format, false, false, false);
        
        return valueStr;
    }
    
    public RapidTableContent ProduceCellContent(RapidTableFactory factory, XmlTextReader dataReader)
    {
        String valueStr = "";
        RapidTableCellLabel label = null;
        

        // Sharing ProduceCellValue keeps label text identical to the text DataColumnInfo puts into
        // simple cells for the same record.
        valueStr = ProduceCellValue(dataReader);
        // A record without the attribute gives no label at all, rather than an empty one.
        if (valueStr == null)
            return null;
        
        label = factory.CreateTableCellLabel();
        label.SetValue(valueStr);
        
        return label;
    }
    
    public void ApplyStyleToLabel(ObjectRefWrapper parentStyleInfo, ApplyStyleTool applyStyleTool, boolean isDataColumn)
    {
        // The boxed wrapper lets the tool read and overwrite this object's format field, and the
        // column id tells it which data column the style targets.
        applyStyleTool.ApplyToContentStyle(parentStyleInfo, __FieldRef__0.Box(this), isDataColumn, GetDataColumn());
    }
    
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Default field writing must happen before the end event; the try exists because
            // Class.forName throws a checked exception, and the catch rethrows anything unchanged.
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? cachedClass = Class.forName("belsaVia.DataLabelInfo") : cachedClass);
        }
        catch (Throwable thrown) { throw rethrow(thrown);
        }
    }
    
    public DataLabelInfo(ITypeable typeable)
    {
        // Both fields stay null after this constructor, because their initializers run once super
        // returns.
        super(typeable);
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure removes the cast, so any Throwable is thrown as is without a throws clause;
        // callers write throw rethrow(x) to end the branch.
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            addTypeData("belsaVia.DataLabelInfo", "belsaVia", 1048576, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] { "belsaVia.CellContentInfo" });
        }
        
        public void createConstructorData()
        {
            // Entry 0 is the return slot, which is null for a constructor; dataColumnId sits at
            // position 1.
            addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] { null, createParameterInfo("dataColumnId", "System.String", 1, 0, null) }, null);
        }
        
        public void createFieldData()
        {
            addFieldData("dataColumnId", "dataColumnId", "System.String", 1, null);
            addFieldData("format", "format", "System.String", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Positions here match the last CreateMethodData argument below, from 0 for GetFormat
            // to 6 for ApplyStyleToLabel.
            return new String[] { "GetFormat", "SetFormat", "IsBreakLine", "GetDataColumn", "ProduceCellValue", "ProduceCellContent", "ApplyStyleToLabel" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            // Each lookup expects the lowercase method name; unmatched names, including
            // differently cased ones, return null.
            if (methodName.equals("applystyletolabel"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null), createParameterInfo("isDataColumn", "System.Boolean", 3, 0, null) }, null, 0, 0, 6) }; 
            if (methodName.equals("getdatacolumn"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("GetDataColumn", "GetDataColumn", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) }; 
            if (methodName.equals("getformat"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("GetFormat", "GetFormat", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) }; 
            if (methodName.equals("isbreakline"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("IsBreakLine", "IsBreakLine", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 2) }; 
            if (methodName.equals("producecellcontent"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ProduceCellContent", "ProduceCellContent", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableContent", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 5) }; 
            // For a method with a result, entry 0 describes the return type at position 0, and the
            // parameters follow from position 1.
            if (methodName.equals("producecellvalue"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ProduceCellValue", "ProduceCellValue", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 1, 0, null) }, null, 0, 0, 4) }; 
            if (methodName.equals("setformat"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("SetFormat", "SetFormat", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("format", "System.String", 1, 0, null) }, null, 0, 0, 1) }; 
            return null;
        }
        
        public __Attrib() {}
    }
}
