/*
 * Holds one fixed label text and emits it unchanged for every data record: ProduceCellContent asks
 * the supplied factory for a label and copies the stored text into it, ignoring the data reader.
 * The nested __Attrib registers type metadata (name, base type, interface, constructor, field and
 * method descriptions), and _GetType hands that metadata out. writeObject connects Java
 * serialization to the runtime's end-of-serialization event.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Type;
import system.Xml.XmlTextReader;

/**
 * 表格中的区块类型，静态常量标签，如：合计，人名等
 */
public class ConstLabelInfo extends system.Object implements Cloneable, ITypeableImplementable, CellContentInfo
{
    /**
     * Lazily loaded Class object for this type, shared by _GetType and writeObject, so
     * Class.forName runs only while it is still null.
     */
    private static Class cachedClass;
    /**
     * 标签值
     */
    private String va = null;
    
    /**
     * Java serialization checks this id when reading objects back, so changing it makes previously
     * written instances unreadable.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws java.lang.ClassNotFoundException
    {
    	// Returns the shared metadata only when the runtime class is exactly ConstLabelInfo; for a
    	// subclass the comparison fails and null comes back.
    	return (cachedClass == null ? cachedClass = Class.forName("belsaVia.ConstLabelInfo") : cachedClass) == this.getClass() ? belsaVia.ConstLabelInfo.__Attrib._INSTANCE : null;
    }
    
    public ConstLabelInfo(String value)
    {
        super();
        va = value;
    }
    
    public boolean IsBreakLine()
    {
    	return false;
    }
    
    /**
     * dataReader is never read, so the produced label holds the same text for every record; a null
     * va still yields a label, with its value set to null.
     */
    public RapidTableContent ProduceCellContent(RapidTableFactory factory, XmlTextReader dataReader)
    {
        RapidTableCellLabel label = null;
        

        label = factory.CreateTableCellLabel();
        label.SetValue(va);
        
        return label;
    }
    
    /**
     * Does nothing: a constant label has no format field for the style tool to adjust, unlike
     * DataLabelInfo.
     */
    public void ApplyStyleToLabel(ObjectRefWrapper parentStyleInfo, ApplyStyleTool applyStyleTool, boolean isDataColumn)
    {
        
    }
    

    public final String GetValue()
    {
        return va;
    }
    
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Default field writing comes before the end event so the event sees a fully written
            // object; Class.forName throws a checked exception, which is why the body sits in a
            // try whose catch rethrows anything unchanged.
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? cachedClass = Class.forName("belsaVia.ConstLabelInfo") : cachedClass);
        }
        catch (Throwable thrown) { throw rethrow(thrown);
        }
    }
    
    public ConstLabelInfo(ITypeable typeable)
    {
        // va is not assigned here, and its initializer runs after super returns, so it stays null.
        super(typeable);
    }
    
    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, is
        // thrown as is without a throws clause; the RuntimeException return type lets callers
        // write throw rethrow(x) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData()
        {
            addTypeData("belsaVia.ConstLabelInfo", "belsaVia", 1048576, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] { "belsaVia.CellContentInfo" });
        }
        
        public void createConstructorData()
        {
            // The array starts with the return slot, which is null for a constructor, followed by
            // the value parameter at position 1.
            addConstructorData(".ctor", 6275, 0, null, null, new system.Reflection.ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, null) }, null);
        }
        
        public void createFieldData()
        {
            addFieldData("va", "va", "System.String", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // Each name's position here equals the last argument of its CreateMethodData call
            // below, from 0 for IsBreakLine to 3 for GetValue.
            return new String[] { "IsBreakLine", "ProduceCellContent", "ApplyStyleToLabel", "GetValue" };
        }
        
        protected clr.compiler.MethodData[] createMethodData(String methodName)
        {
            // Names are compared with equals against lowercase literals, so only an already
            // lowercased name matches; any other name falls through to null.
            if (methodName.equals("applystyletolabel"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { null, createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null), createParameterInfo("isDataColumn", "System.Boolean", 3, 0, null) }, null, 0, 0, 2) }; 
            if (methodName.equals("getvalue"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("GetValue", "GetValue", 131, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) }; 
            if (methodName.equals("isbreakline"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("IsBreakLine", "IsBreakLine", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0) }; 
            if (methodName.equals("producecellcontent"))
                return new clr.compiler.MethodData[] { clr.compiler.TypeInfo.CreateMethodData("ProduceCellContent", "ProduceCellContent", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableContent", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 1) }; 
            return null;
        }
        
        public __Attrib() {}
    }
}
