/*
 * Describes one compound column whose cell is assembled from an ordered list of content items
 * rather than from a single data value. Items are appended with AddCellContent. ProduceTableCell
 * then walks them in that order, turning break-line items into line breaks and asking the others
 * to produce content from the shared factory and XML reader. Column span and style come from
 * fields of ColumnInfo, and ApplyStyleToLabel forwards one style wrapper to every item. The nested
 * __Attrib type publishes the name, base type, field, constructor and methods as type metadata.
 */
package belsaVia;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class CompxColumnInfo extends ColumnInfo implements Cloneable, ITypeableImplementable
{
    /**
     * Resolved lazily by _GetType or writeObject and shared by all instances.
     */
    private static Class cachedClass;

    /**
     * Content items in the order they were added, which is the order they appear in the produced
     * cell.
     */
    private List_1 contents;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Returns the type info only when this object is exactly CompxColumnInfo, not a subclass
    public Type _GetType() throws ClassNotFoundException
    {
        if (cachedClass == null)
        {
            cachedClass = Class.forName("belsaVia.CompxColumnInfo");
        }
        return cachedClass == this.getClass() ? __Attrib._INSTANCE : null;
    }

    // <summary>
    // Constructor
    // </summary>

    public CompxColumnInfo()
    {
        super();
        // The list starts empty, with its element type resolved from the type name, so a new
        // column produces an empty compound cell until items are added.
        this.contents = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[belsaVia.CellContentInfo]", __Attrib._INSTANCE, 0));
    }

    // <summary>
    // Return true if column is null format column
    // </summary>

    public boolean IsNullColumn()
    {
        // Always false, so this column is never treated as a null-format column.
        return false;
    }

    public RapidTableCell ProduceTableCell(RapidTableFactory factory, XmlTextReader dataReader)
    {
        CellContentInfo cci = null;
        List_1$Enumerator contentsEnum = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[belsaVia.CellContentInfo]", __Attrib._INSTANCE, 1));

        RapidCompTableCell cell = factory.CreateCompTableCell();
        // A span of 0 or 1 leaves the cell's default span untouched; only wider spans are set, so
        // colSpan 3 makes the cell span three columns.
        if (this.colSpan > 1)
        {
            cell.SetColSpan(this.colSpan);
        }

        // The column's own style is applied to the whole cell.
        cell.SetStyleInfo(this.styleInfo);

        contentsEnum = this.contents.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
        try
        {
            while (contentsEnum.MoveNext())
            {
                cci = (CellContentInfo) contentsEnum.get_Current$LSystem_Object$$$T$$Enumerator$$();
                // Break-line items add a line break and produce no content; a null item would
                // throw NullPointerException here.
                if (cci.IsBreakLine())
                {
                    cell.AddNewLine();
                }
                else
                {
                    // Every other item reads its content through the same factory and reader, one
                    // after another in list order.
                    cell.AddContent(cci.ProduceCellContent(factory, dataReader));
                }
            }

            return cell;
        }
        finally
        {
            // Runs whether the loop finishes or an item throws, and also after the return above
            // has fixed its value.
            contentsEnum.Dispose();
        }

    }

    // <summary>
    // Apply style info to labels
    // </summary>

    protected void ApplyStyleToLabel(ObjectRefWrapper styleInfo, ApplyStyleTool applyStyleTool)
    {
        int i = 0;

        // The count is read on every pass. Each item receives the same wrapper object rather than
        // a copy of its value.
        for (i = 0; i < this.contents.get_Count(); i++)
        {
            ((CellContentInfo) this.contents.get_Item$LSystem_Object$$$T$$List_1$I$(i)).ApplyStyleToLabel(styleInfo, applyStyleTool, false);
        }
    }

    // <summary>
    // Add content to cell
    // </summary>

    public void AddCellContent(CellContentInfo contentInfo)
    {
        // Appends at the end. Duplicates are kept, so an item added twice appears twice in the
        // cell.
        this.contents.Add$V$List_1$LSystem_Object$$$T$$(contentInfo);
    }


    public  CompxColumnInfo(ITypeable obj)
    {
        // Leaves contents unset; only the no-argument constructor creates the list.
        super(obj);
    }

    // <summary>
    // Get data id of current column
    // </summary>

    public String GetColumnDataId()
    {
        // Always null, and ColumnsInfo.GetColumnDataId returns it unchanged, just as it returns
        // null for an empty slot.
        return null;
    }

    // Fires the end-of-serialization event after the default serialization
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            // Default fields go first; the event fires only once they are written.
            stream.defaultWriteObject();
            if (cachedClass == null)
            {
                cachedClass = Class.forName("belsaVia.CompxColumnInfo");
            }
            FormatterServices.EndSerializationEvent(this, stream, cachedClass);
        }
        catch (Throwable e)
        {
            // rethrow always throws, so checked exceptions leave this method unchanged and
            // undeclared.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erased cast, so the original Throwable is thrown without being wrapped.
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
            // Registers the name and namespace, and records ColumnInfo as the base type below.
            this.addTypeData("belsaVia.CompxColumnInfo", "belsaVia", 1048576, null, null, null);
            this.addBaseType("belsaVia.ColumnInfo");
        }

        public void createFieldData()
        {
            // Describes contents with its generic element type.
            this.addFieldData("contents", "contents", "System.Collections.Generic.List`1[belsaVia.CellContentInfo]", 1, null);
        }

        public void createReflectionCache()
        {
            this.InitReflectionCache(2, 0);
        }

        public void createConstructorData()
        {
            // Only the no-argument constructor is described; its lone null entry stands for the
            // absent return value.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
            {
                null
            }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // The five non-private methods, including protected ApplyStyleToLabel, whose metadata
            // createMethodData builds.
            return new String[]
            {
                "IsNullColumn", "ProduceTableCell", "ApplyStyleToLabel", "AddCellContent", "GetColumnDataId"
            };
        }

        // Return method data for non-private methods only
        protected MethodData[] createMethodData(String methodName)
        {
            GenericParameterType[] types = null;
            // Names are matched in lowercase only. Slot 0 of each ParameterInfo array describes
            // the return value, null for methods that return nothing, and later slots describe the
            // parameters in order.
            if (methodName.equals("addcellcontent"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("AddCellContent", "AddCellContent", 707, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("contentInfo", "belsaVia.CellContentInfo", 1, 0, types)
                    }, types, 0, 0, 3)
                };
            }
            else if (methodName.equals("applystyletolabel"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 196, 0, null, null, "", new ParameterInfo[]
                    {
                        null,
                        this.createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, types),
                        this.createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, types)
                    }, types, 0, 0, 2)
                };
            }
            else if (methodName.equals("getcolumndataid"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 707, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.String", 0, 0, types)
                    }, types, 0, 0, 4)
                };
            }
            else if (methodName.equals("isnullcolumn"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("IsNullColumn", "IsNullColumn", 198, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "System.Boolean", 0, 0, types)
                    }, types, 0, 0, 0)
                };
            }
            else if (methodName.equals("producetablecell"))
            {
                return new MethodData[]
                {
                    TypeInfo.CreateMethodData("ProduceTableCell", "ProduceTableCell", 198, 0, null, null, "", new ParameterInfo[]
                    {
                        this.createParameterInfo(null, "belsaVia.RapidTableCell", 0, 0, types),
                        this.createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, types),
                        this.createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, types)
                    }, types, 0, 0, 1)
                };
            }
            // Any other name yields null.
            return null;
        }

    }

}
