/*
 * Builds a RapidTableHeader from this row's column definitions. PrepareData asks the factory for a
 * header, gives it the row style and fills it with a cell for each non-null column, each made from
 * the same XML reader. GetRapidTableHeader then returns that header, so it gives null until
 * PrepareData has run. A PositionIsNotTop flag is stored alongside it but is not read here. The
 * nested __Attrib class registers the type's name, base type, constructor, property, field and
 * method signatures with TypeInfo, and writeObject fires an end-of-serialization event after the
 * default write.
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

public class HeaderRowInfo extends BaseHeaderFooter implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException
    {
        // The Class object is looked up once and cached. The metadata singleton is returned only
        // when the runtime class is exactly HeaderRowInfo, so an instance of a subclass gets null
        // here.
        return (((cachedClass == null) ? cachedClass = Class.forName("belsaVia.HeaderRowInfo"): cachedClass).equals(this.getClass())) ? __Attrib._INSTANCE: null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("belsaVia.HeaderRowInfo", "belsaVia", 1048576, null, null, null);

            this.addBaseType("belsaVia.BaseHeaderFooter");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("size", "System.Int32", 1, 0, null)}, null);
        }

        /**
         * Answers an attribute query for the property getter, whose method data names this method.
         * The array always has one slot. If the requested type is assignable from
         * CompilerGeneratedAttribute, the slot holds a new CompilerGeneratedAttribute when inh is
         * false and a boxed true when inh is true. Otherwise the slot stays null.
         */
        public Object[] methodAttr_19(Type type, boolean inh)
        {
            Object[] attributes = new Object[1];
            if(type.IsAssignableFrom(((compilerGeneratedAttributeType == null)?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if (!inh) {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (type != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Gives the same one-slot answer as methodAttr_19, but the setter's method data names this
         * method.
         */
        public Object[] methodAttr_20(Type type, boolean inh)
        {
            Object[] attributes = new Object[1];
            if(type.IsAssignableFrom(((compilerGeneratedAttributeType == null)?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if (!inh) {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (type != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        public void createPropertyData()
        {
            this.addPropertyData("PositionIsNotTop", "System.Boolean", 0, "get_PositionIsNotTop", "set_PositionIsNotTop", null, null);
        }

        public void createFieldData()
        {
            this.addFieldData("header", "header", "belsaVia.RapidTableHeader", 1, null);

        }

        /**
         * Gives the same one-slot attribute answer as methodAttr_19, here for field data.
         */
        public Object[] fieldAttr_10(Type type, boolean inh)
        {
            Object[] attributes = new Object[1];
            if(type.IsAssignableFrom(((compilerGeneratedAttributeType == null)?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if (!inh) {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (type != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Resolved on first use by Type.GetType with throwOnError true, then shared by the three
         * attribute methods. If the type cannot be found, that first query throws.
         */
        private static Type compilerGeneratedAttributeType;

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"get_PositionIsNotTop", "set_PositionIsNotTop", "PrepareData", "GetRapidTableHeader"};
        }

        /**
         * Only all-lowercase names are compared, and any other name gives null. Each ParameterInfo
         * array starts with the return slot, which is null for void methods, followed by the
         * parameters at positions 1, 2 and so on.
         */
        protected MethodData[] createMethodData(String searchedName)
        {
            if (searchedName.equals("get_positionisnottop"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("get_PositionIsNotTop", "get_PositionIsNotTop", 2182, 0, "methodAttr_19", null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "System.Boolean", 0, 0, null)}, null, 0, 0, 0)};
            }
            
            if (searchedName.equals("getrapidtableheader"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("GetRapidTableHeader", "GetRapidTableHeader", 134, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "belsaVia.RapidTableHeader", 0, 0, null)}, null, 0, 0, 3)};
            }
            
            if (searchedName.equals("preparedata"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("PrepareData", "PrepareData", 707, 0, null, null, "", new ParameterInfo[]{ null,  (this).createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), (this).createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null)}, null, 0, 0, 2)};
            }
            
            if (searchedName.equals("set_positionisnottop"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("set_PositionIsNotTop", "set_PositionIsNotTop", 2179, 0, "methodAttr_20", null, "", new ParameterInfo[]{ null, (this).createParameterInfo("value", "System.Boolean", 1, 0, null)}, null, 0, 0, 1)};
            }
            
            // For example, "PrepareData" in mixed case finds nothing here, because only the
            // lowercase keys are matched.
            return null;
        }
    }

    /**
     * The size goes straight to the base class, and the object starts with no header and the flag
     * cleared.
     */
    public HeaderRowInfo(int size)
    {
        super(size);
        this.header = null;
        this.positionIsNotTop = false;
    }

    public final boolean get_PositionIsNotTop()
    {
        return this.positionIsNotTop;
    }

    public final void set_PositionIsNotTop(boolean value)
    {
        this.positionIsNotTop = value;
    }

    /**
     * Replaced on each PrepareData call and returned as it is by GetRapidTableHeader.
     */
    private RapidTableHeader header;
    private boolean positionIsNotTop;

    /**
     * Each call replaces any earlier header. The header is sized by Length(), the count the loop
     * runs over. Null column entries leave their index unset, so the header can have
     * gaps.
     */
    public void PrepareData(RapidTableFactory factory, XmlTextReader dataReader)
    {
        int colIdx = 0;
        ColumnInfo col = null;
        RapidTableCell cell = null;
        RapidTableHeader newHeader;
        // The header is stored before any cell is made. If ProduceTableCell throws partway,
        // GetRapidTableHeader returns this partly filled header rather than the previous one.
        this.header = newHeader = factory.CreateTableHeader(this.Length());
        // The row style is set on the header as a whole before any cell is added.
        newHeader.SetStyleInfo(this.rowStyleInfo);
        colIdx = 0;
        while (colIdx < this.columns.length)
        {
            col = this.columns[colIdx];
            if (col != null)
            {
                // Every cell is produced with the same factory and dataReader, in column-array
                // order.
                cell = col.ProduceTableCell(factory, dataReader);
                // Cell positions follow the column indices. With columns [A, null, C], cells go to
                // positions 0 and 2.
                newHeader.SetCell(colIdx, cell);
            }
            colIdx++;
        }
    }

    public final RapidTableHeader GetRapidTableHeader()
    {
        return this.header;
    }

    private void writeObject(ObjectOutputStream out)
    {
        try {
            // Default serialization writes this class's serializable fields before the
            // end-of-serialization event fires.
            out.defaultWriteObject();

            FormatterServices.EndSerializationEvent(this, out, (cachedClass == null ? cachedClass = Class.forName("belsaVia.HeaderRowInfo") : cachedClass));
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from the stream or from Class.forName,
            // leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the typeable straight to the base class. The header and the flag keep their Java
     * defaults, null and false.
     */
    public HeaderRowInfo(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // After erasure the cast is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
