/*
 * Contract for an item of content inside a column cell. An implementation says whether it is a
 * line break, builds its RapidTableContent from a factory and an XML reader, and applies styling
 * to its label through a by-reference style wrapper. The nested __Attrib publishes the same three
 * methods as type metadata.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Xml.XmlTextReader;

public interface CellContentInfo extends ITypeable
{	public boolean IsBreakLine();
	public RapidTableContent ProduceCellContent(RapidTableFactory factory, XmlTextReader dataReader);
	/**
	 * styleInfo is a wrapper rather than a plain style, so an implementation can replace the style
	 * it points to; with ColumnInfo.StyleInfoRef, setValue writes straight into the owning
	 * column's field.
	 */
	public void ApplyStyleToLabel(ObjectRefWrapper styleInfo, ApplyStyleTool applyStyleTool, boolean isDataColumn);

    /**
     * Metadata for the interface; it declares the type and its three methods but no fields or
     * constructors.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {	public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {   addTypeData("belsaVia.CellContentInfo", "belsaVia", 160, null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {	return(new String[] {"IsBreakLine", "ProduceCellContent", "ApplyStyleToLabel"});
        }

        /**
         * Returns the descriptor for a lowercased method name, or null for an unknown name. As in
         * the other metadata classes, the final number is the method's position in the name list,
         * so applystyletolabel is 2, isbreakline 0 and producecellcontent 1. Parameter slot 0
         * holds the return type, or null when the method is void.
         */
        protected MethodData[] createMethodData(String internalName)
        {	if(internalName.equals("applystyletolabel"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 1478, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null), createParameterInfo("isDataColumn", "System.Boolean", 3, 0, null) }, null, 0, 0, 2)
                    });
            }
	 		if(internalName.equals("isbreakline"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("IsBreakLine", "IsBreakLine", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0)
                    });
            }
	 		if(internalName.equals("producecellcontent"))
            {	return(new MethodData[]
                	{	TypeInfo.CreateMethodData("ProduceCellContent", "ProduceCellContent", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidTableContent", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null) }, null, 0, 0, 1)
                    });
            }
            return(null);
        }
    }

}
