/*
 * An empty table column: it always reports itself as a null column, produces no cell, keeps no
 * added content and has no data id, while style and span handling come from ColumnInfo. The nested
 * __Attrib builds the type metadata that _GetType hands out: type name, base type, one constructor
 * and one descriptor per public method. writeObject runs default Java serialization and then
 * signals the end of serialization to FormatterServices.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class BlankColumnInfo extends belsaVia.ColumnInfo implements Cloneable, ITypeableImplementable
{	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Type metadata is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException
	{	return(getClass() == BlankColumnInfo.class ? BlankColumnInfo.__Attrib._INSTANCE : null);
	}
	
	/**
	 * Goes through ColumnInfo's protected constructor, so a new blank column starts with colSpan
	 * -1 and no style.
	 */
	public BlankColumnInfo()
	{	super();
	}
	
	public BlankColumnInfo(ITypeable typeable)
	{	super(typeable);
	}
	
	/**
	 * Always true, unlike data columns, so callers can tell a blank column apart without
	 * inspecting its cells.
	 */
	public boolean IsNullColumn()
	{	return true;
	}
	
	/**
	 * Always returns null, so any code calling ProduceTableCell through a ColumnInfo has to accept
	 * a null cell for this subclass.
	 */
	public RapidTableCell ProduceTableCell(RapidTableFactory factory, XmlTextReader dataReader)
	{	return null;
	}
	
	/**
	 * Discards the content; a blank column never holds cell content, whatever is passed in,
	 * including null.
	 */
	public void AddCellContent(CellContentInfo cellContentInfo)
	{
	}
	
	/**
	 * A blank column has no data id, so this is always null.
	 */
	public String GetColumnDataId()
	{	return null;
	}

	/**
	 * Default field writing has to finish before the end-of-serialization event is raised. Since
	 * this method declares no checked exceptions, any failure from either call, checked or not, is
	 * rethrown unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{	try
		{	stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, BlankColumnInfo.class);
		}
		catch(Throwable thrown)
		{	throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{	throw (T)thrown;
	}

    /**
     * Metadata for BlankColumnInfo; the single shared _INSTANCE is what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {	public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {   addTypeData("belsaVia.BlankColumnInfo", "belsaVia", 1048576, null, null, null);
            addBaseType("belsaVia.ColumnInfo");
        }

        public void createConstructorData()
        {	addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {	return(new String[] {"IsNullColumn", "ProduceTableCell", "AddCellContent", "GetColumnDataId"});
        }

        /**
         * Looks up one descriptor by the lowercased method name and returns null for any other
         * name. In each parameter array, index 0 holds the return type (null for void) and the
         * real parameters follow from position 1. The last argument is the method's position in
         * GetNonPrivateMethodsNames: for example, "addcellcontent" gives 2 because AddCellContent
         * is the third name listed.
         */
        protected MethodData[] createMethodData(String internalName)
        {	if(internalName.equals("addcellcontent"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("AddCellContent", "AddCellContent", 707, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("cellContentInfo", "belsaVia.CellContentInfo", 1, 0, null) }, null, 0, 0, 2)
                    });
            }
	 		if(internalName.equals("getcolumndataid"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("GetColumnDataId", "GetColumnDataId", 707, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3)
                    });
            }
	 		if(internalName.equals("isnullcolumn"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("IsNullColumn", "IsNullColumn", 198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0)
                    });
            }
	 		if(internalName.equals("producetablecell"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ProduceTableCell", "ProduceTableCell", 198, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableCell", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 1)
                    });
            }
            return(null);
        }
    }

}
