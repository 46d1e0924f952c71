/*
 * Abstract base for a table column: it holds an optional style and a column span, and leaves the
 * data id, cell production, content handling and the null-column test to subclasses. SetColumnSpan
 * turns span text into an integer, and SetStyle stores a style directly. ApplyStyleToCell first
 * lets an ApplyStyleTool merge a parent style into this column's style through a by-reference
 * StyleInfoRef wrapper, then passes a wrapper over the resulting style to the ApplyStyleToLabel
 * hook. The nested __Attrib describes the two fields, the constructor and the public methods as
 * type metadata.
 */
package belsaVia;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrInt32;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;
import system.Xml.XmlTextReader;

public abstract class ColumnInfo extends system.Object implements Cloneable, ITypeableImplementable
{	protected RapidStyleInfo styleInfo;
	/**
	 * -1 after the protected constructor, meaning no span has been given yet.
	 */
	protected int colSpan;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException
	{	return(getClass() == ColumnInfo.class ? __Attrib._INSTANCE : null);
	}

	protected ColumnInfo()
	{	super();
		colSpan = -1;
		styleInfo = null;
	}
	
	/**
	 * Unlike the protected constructor, this one does not assign colSpan or styleInfo here.
	 */
	public ColumnInfo(ITypeable typeable)
	{	super(typeable);
	}
	
	public final void SetStyle(RapidStyleInfo styleInfo)
	{	this.styleInfo = styleInfo;
	}

	/**
	 * The order matters: the tool runs first with the parent style and a wrapper over this
	 * column's field, so it can read or replace that style. The label hook runs second and
	 * therefore sees the style as the tool left it.
	 */
	public final void ApplyStyleToCell(RapidStyleInfo parentStyleInfo, ApplyStyleTool applyStyleTool)
	{	applyStyleTool.Apply(parentStyleInfo, StyleInfoRef.Box(this));
		ApplyStyleToLabel(StyleInfoRef.Box(this), applyStyleTool);
	}
	
	/**
	 * Empty by default; subclasses override it to style a label. The wrapper lets an override
	 * replace this column's style.
	 */
	protected void ApplyStyleToLabel(ObjectRefWrapper styleInfo, ApplyStyleTool applyStyleTool)
	{
	}
	
	public abstract boolean IsNullColumn();

	public final RapidStyleInfo GetStyleInfo()
	{	return(styleInfo);
	}
	
	public final int GetColumnSpan()
	{	return(colSpan);
	}

	public abstract String GetColumnDataId();
	public abstract RapidTableCell ProduceTableCell(RapidTableFactory factory, XmlTextReader dataReader);
	public abstract void AddCellContent(CellContentInfo cellContentInfo);
	
	/**
	 * Null or empty text leaves the current span unchanged, so it stays at -1 if it was never set.
	 * Otherwise the text is parsed by ClrInt32.Parse, so "2" gives a span of 2.
	 */
	public final void SetColumnSpan(String sSpan)
	{	if(! StringStaticWrapper.IsNullOrEmpty(sSpan))
		{	colSpan = ClrInt32.Parse(sSpan, 3);
		}
	}

    // By-reference wrapper around the styleInfo field of a column.
    static public class StyleInfoRef extends ObjectRefWrapper implements Cloneable
    {   private ColumnInfo owner;

        /**
         * Holds only the owning column; the style value is never copied into the wrapper.
         */
        public StyleInfoRef(ColumnInfo owner)
        {   this.owner = owner;
        }

        static public StyleInfoRef Box(ColumnInfo ownerColumn)
        {   return(new StyleInfoRef(ownerColumn));
        }

        /**
         * Reads the owner's field on every call, so it always shows the latest style rather than a
         * snapshot.
         */
        public Object getValue()
        {   return(owner.styleInfo);
        }

        /**
         * Writes through to the owner's field; null is accepted, and any non-RapidStyleInfo value
         * throws ClassCastException.
         */
        public void setValue(Object objToBeWrapped)
        {   owner.styleInfo = (RapidStyleInfo)objToBeWrapped;
        }
    }

    /**
     * Metadata for ColumnInfo, shared through _INSTANCE, which _GetType returns only for this
     * exact class.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {	public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {   addTypeData("belsaVia.ColumnInfo", "belsaVia", 1048705, null, null, null);
            addBaseType("System.Object");
        }

        /**
         * Publishes both protected fields, styleInfo and colSpan, with their types.
         */
        public void createFieldData()
        {   addFieldData("styleInfo", "styleInfo", "belsaVia.RapidStyleInfo", 4, null);
	        addFieldData("colSpan", "colSpan", "System.Int32", 4, null);
        }

        public void createConstructorData()
        {	addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {	return(new String[] {"SetStyle", "ApplyStyleToCell", "ApplyStyleToLabel", "IsNullColumn", "GetStyleInfo", "GetColumnSpan", "GetColumnDataId", "ProduceTableCell", "AddCellContent", "SetColumnSpan"});
        }

        /**
         * Returns one descriptor per lowercased method name and null otherwise. The last argument
         * matches the position in GetNonPrivateMethodsNames: setstyle 0, applystyletocell 1,
         * applystyletolabel 2, isnullcolumn 3, getstyleinfo 4, getcolumnspan 5, getcolumndataid 6,
         * producetablecell 7, addcellcontent 8, setcolumnspan 9.
         */
        protected MethodData[] createMethodData(String internalName)
        {	if(internalName.equals("addcellcontent"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("AddCellContent", "AddCellContent", 1987, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("cellContentInfo", "belsaVia.CellContentInfo", 1, 0, null) }, null, 0, 0, 8)
                    });
            }
	 		if(internalName.equals("applystyletocell"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ApplyStyleToCell", "ApplyStyleToCell", 134, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 0, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null) }, null, 0, 0, 1)
                    });
            }
	 		// This descriptor types the styleInfo parameter as RapidStyleInfo, while the Java
	 		// method takes an ObjectRefWrapper over one.
	 		if(internalName.equals("applystyletolabel"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 452, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null) }, null, 0, 0, 2)
                    });
            }
	 		if(internalName.equals("getcolumndataid"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 1987, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 6)
                    });
            }
	 		if(internalName.equals("getcolumnspan"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("GetColumnSpan", "GetColumnSpan", 131, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 5)
                    });
            }
	 		if(internalName.equals("getstyleinfo"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("GetStyleInfo", "GetStyleInfo", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidStyleInfo", 0, 0, null) }, null, 0, 0, 4)
                    });
            }
	 		if(internalName.equals("isnullcolumn"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("IsNullColumn", "IsNullColumn", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 3)
                    });
            }
	 		if(internalName.equals("producetablecell"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ProduceTableCell", "ProduceTableCell", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableCell", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 7)
                    });
            }
	 		if(internalName.equals("setcolumnspan"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("SetColumnSpan", "SetColumnSpan", 131, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sSpan", "System.String", 1, 0, null) }, null, 0, 0, 9)
                    });
            }
	 		if(internalName.equals("setstyle"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("SetStyle", "SetStyle", 131, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, null) }, null, 0, 0, 0)
                    });
            }
            return(null);
        }
    }

}
