/*
 * Holds a fixed-size array of column descriptors plus one row style, and turns them into a table
 * row of exported data. Callers size it in the constructor, fill slots with SetColumnInfo, may set
 * the row style and drop blank columns, then call ProduceRow. ProduceRow asks each non-null column
 * to build its cell from the shared factory and XML reader. ApplyStyleToCell pushes a parent style
 * into the row style through a field wrapper, then passes the row style down to every column. The
 * nested __Attrib type publishes the class's name, base type, constructor, fields and methods as
 * type metadata, and __FieldRef__0 exposes rowStyleInfo by reference.
 */
package belsaVia;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class ColumnsInfo extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Resolved lazily by _GetType or writeObject, whichever runs first, and shared by all
     * instances.
     */
    private static Class cachedClass;

    /**
     * Slot i describes output column i. Slots stay null until set, and null slots are skipped when
     * styling and leave their cell unset in ProduceRow.
     */
    protected ColumnInfo[] columns = null;
    /**
     * Row-level style given to the produced row and used as the parent style for every column;
     * ApplyStyleToCell may replace it through __FieldRef__0.
     */
    protected RapidStyleInfo rowStyleInfo = null;
    /**
     * Used by Java serialization to check that a stream matches this class.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Returns the type info only when this object is exactly ColumnsInfo, not a subclass
    public Type _GetType() throws ClassNotFoundException
    {
        if (cachedClass == null)
        {
            cachedClass = Class.forName("belsaVia.ColumnsInfo");
        }
        return cachedClass == this.getClass() ? __Attrib._INSTANCE : null;
    }

    // <summary>
    // constructor
    // </summary>

    public ColumnsInfo(int size)
    {
        super();
        // Every slot starts null, and a negative size throws NegativeArraySizeException. Length()
        // reports this size until RemoveBlankColumns shrinks the array.
        this.columns = new ColumnInfo[size];
    }

    // <summary>
    // Apply style to the row style, then to each column
    // </summary>

    public final void ApplyStyleToCell(RapidStyleInfo parentStyleInfo, ApplyStyleTool applyStyleTool)
    {
        int i = 0;
        ColumnInfo ci = null;

        // The tool gets a wrapper that reads and writes this.rowStyleInfo, so whatever it stores
        // there is what the loop below passes to the columns. Swapping the two steps would style
        // the columns with the old row style.
        applyStyleTool.Apply(parentStyleInfo, __FieldRef__0.Box(this));

        for (i = 0; i < this.columns.length; i++)
        {
            ci = this.columns[i];
            if (ci != null)
            {
                // Each column derives its style from the row style, not from parentStyleInfo
                // directly.
                ci.ApplyStyleToCell(rowStyleInfo, applyStyleTool);
            }
        }
    }

    // <summary>
    // Set style to column's row
    // </summary>

    public final void SetRowStyle(RapidStyleInfo styleInfo)
    {
        this.rowStyleInfo = styleInfo;
    }

    // <summary>
    // Remove the columns whose indexes are in blankList
    // </summary>

    public final void RemoveBlankColumns(List_1 blankList)
    {
        int i = 0;
        int j = 0;
        ColumnInfo[] tempColumns = null;
        int newLength = 0;

        // Example: 5 columns and blankList [1, 3] give a 3-slot array holding the old columns 0, 2
        // and 4, in their original order.
        int blankCount = blankList.get_Count();

        if (blankCount == 0)
        {
            // An empty list leaves the existing array in place rather than copying it.
            return;
        }
        // A repeated index, or one outside 0..Length()-1, makes the new array too short, and the
        // copy then throws ArrayIndexOutOfBoundsException.
        newLength = this.columns.length - blankCount;

        tempColumns = new ColumnInfo[newLength];

        j = 0;
        for (i = 0; i < this.columns.length; i++)
        {
            // Indexes refer to positions in the array before removal, since i walks the old array.
            if (!blankList.Contains$Z$List_1$LSystem_Object$$$T$$(Boxer.Box(i)))
            {
                tempColumns[j++] = this.columns[i];
            }
        }
        // From here on, indexes used with SetColumnInfo, GetColumnStyleInfo and GetColumnDataId
        // refer to the compacted array.
        this.columns = tempColumns;
    }

    // <summary>
    // Set column info
    // </summary>

    public void SetColumnInfo(int idx, ColumnInfo columnInfo)
    {
        // idx must lie in 0..Length()-1 or ArrayIndexOutOfBoundsException is thrown. An existing
        // entry is overwritten, and null empties the slot.
        this.columns[idx] = columnInfo;
    }

    // <summary>
    // Return columns length
    // </summary>

    public final int Length()
    {
        return this.columns.length;
    }

    // <summary>
    // Get style info of a columns
    // </summary>

    public final RapidStyleInfo GetColumnStyleInfo(int colIdx)
    {
        ColumnInfo col = null;

        // Same index rule as SetColumnInfo; an empty slot yields null rather than throwing.
        col = this.columns[colIdx];
        if (col != null)
        {
            return col.GetStyleInfo();
        }
        return null;
    }

    // <summary>
    // Get data id of one column
    // </summary>

    public final String GetColumnDataId(int colIdx)
    {
        ColumnInfo col = null;

        col = this.columns[colIdx];
        if (col != null)
        {
            // CompxColumnInfo returns null here as well, so a null result does not by itself mean
            // the slot is empty.
            return col.GetColumnDataId();
        }
        return null;
    }

    // <summary>
    // Produce row of exported data
    // </summary>

    public final RapidTableRow ProduceRow(RapidTableFactory factory, XmlTextReader dataReader)
    {
        int i = 0;
        ColumnInfo col = null;
        RapidTableCell cell = null;
        RapidTableRow row = null;

        // The row is created with one cell position per slot, empty slots included, so cell index
        // i always matches column index i.
        row = factory.CreateTableRow(this.columns.length);
        row.SetStyleInfo(this.rowStyleInfo);

        for (i = 0; i < this.columns.length; i++)
        {
            col = this.columns[i];
            if (col != null)
            {
                // The same reader is handed to each column in index order, so column order decides
                // the order in which they are asked to read it.
                cell = col.ProduceTableCell(factory, dataReader);
                row.SetCell(i, cell);
            }
        }

        return row;

    }

    // Fires the end-of-serialization event after the default serialization
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Writes the default fields first; the event is fired only after that succeeds.
            stream.defaultWriteObject();
            if (cachedClass == null)
            {
                cachedClass = Class.forName("belsaVia.ColumnsInfo");
            }
            FormatterServices.EndSerializationEvent(this, stream, cachedClass);
        }
        catch (Throwable e)
        {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // the method end here. Checked exceptions such as IOException pass through unwrapped.
            throw rethrow(e);
        }
    }

    public ColumnsInfo(ITypeable typeable)
    {
        // Passes the ITypeable on to system.Object; no column array is allocated here.
        super(typeable);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, neither
        // declared nor wrapped.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {

        /**
         * Single shared metadata instance returned by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        // Create TypeData for current class
        public void createTypeData()
        {
            // Registers the qualified name and namespace, with System.Object added below as the
            // base type.
            this.addTypeData("belsaVia.ColumnsInfo", "belsaVia", 1048577, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            // Only the int-size constructor is described. The null first entry stands for the
            // constructor having no return value, and the size parameter sits at position 1.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
            {
                null, this.createParameterInfo("size", "System.Int32", 1, 0, null)
            }, null);
        }

        public void createFieldData()
        {
            // Both protected fields are described with their declared types.
            this.addFieldData("columns", "columns", "belsaVia.ColumnInfo[]", 4, null);
            this.addFieldData("rowStyleInfo", "rowStyleInfo", "belsaVia.RapidStyleInfo", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Lists the eight public methods whose metadata createMethodData can build.
            return new String[]
            {
                "ApplyStyleToCell", "SetRowStyle", "RemoveBlankColumns", "SetColumnInfo", "Length", "GetColumnStyleInfo", "GetColumnDataId", "ProduceRow"
            };
        }

        // Return method data for non-private methods only
        protected MethodData[] createMethodData(String methodName)
        {
            GenericParameterType[] types = null;
            // Names are matched in lowercase only, so a mixed-case name such as ApplyStyleToCell
            // falls through to null. Slot 0 of each ParameterInfo array describes the return
            // value, null when the method returns nothing, and the following slots describe the
            // parameters in order.
            if (methodName.equals("applystyletocell"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("ApplyStyleToCell", "ApplyStyleToCell", 134, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 0, types),
                        this.createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, types)
                    }, types, 0, 0, 0)
                };
            }
            else if (methodName.equals("getcolumndataid"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 131, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.String", 0, 0, types),
                        this.createParameterInfo("colIdx", "System.Int32", 1, 0, types)
                    }, types, 0, 0, 6)
                };
            }
            else if (methodName.equals("getcolumnstyleinfo"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("GetColumnStyleInfo", "GetColumnStyleInfo", 131, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "belsaVia.RapidStyleInfo", 0, 0, types),
                        this.createParameterInfo("colIdx", "System.Int32", 1, 0, types)
                    }, types, 0, 0, 5)
                };
            }
            else if (methodName.equals("length"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("Length", "Length", 131, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.Int32", 0, 0, types)
                    }, types, 0, 0, 4)
                };
            }
            else if (methodName.equals("producerow"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("ProduceRow", "ProduceRow", 131, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, types),
                        this.createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, types),
                        this.createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, types)
                    }, types, 0, 0, 7)
                };
            }
            else if (methodName.equals("removeblankcolumns"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("RemoveBlankColumns", "RemoveBlankColumns", 131, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("blankList", "System.Collections.Generic.List`1[System.Int32]", 1, 0, types)
                    }, types, 0, 0, 2)
                };
            }
            else if (methodName.equals("setcolumninfo"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("SetColumnInfo", "SetColumnInfo", 963, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("idx", "System.Int32", 1, 0, types),
                        this.createParameterInfo("columnInfo", "belsaVia.ColumnInfo", 2, 0, types)
                    }, types, 0, 0, 3)
                };
            }
            else if (methodName.equals("setrowstyle"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("SetRowStyle", "SetRowStyle", 134, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, types)
                    }, types, 0, 0, 1)
                };
            }
            // Any other name, including private methods, yields null.
            return null;
        }

    }

    // Reference wrapper over rowStyleInfo, so that ApplyStyleTool can replace it
    public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
    {

        /**
         * This is the live ColumnsInfo, not a copy of its field, so reads and writes go straight
         * to its current rowStyleInfo.
         */
        private ColumnsInfo objref;

        public __FieldRef__0(ColumnsInfo par)
        {
            this.objref = par;
        }

        public static __FieldRef__0 Box(ColumnsInfo obj)
        {
            return new __FieldRef__0(obj);
        }

        public Object getValue()
        {
            return this.objref.rowStyleInfo;
        }

        public void setValue(Object value)
        {
            // A value that is not a RapidStyleInfo throws ClassCastException; null is accepted and
            // clears the row style.
            this.objref.rowStyleInfo = (RapidStyleInfo) value;
        }

    }
}
