/*
 * Declares a pair of queries over a table-definition XmlElement: IsEnabled answers whether it
 * applies, and GetMergedGroupHeaderRows returns rows that the metadata records as a List`1 of
 * XmlNode. The nested __Attrib class registers both signatures with TypeInfo.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Xml.XmlElement;

public interface IGroupHeaderRowMergence extends ITypeable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("belsaVia.IGroupHeaderRowMergence", "belsaVia", 161, null, null, null);

        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"IsEnabled", "GetMergedGroupHeaderRows"};
        }

        /**
         * Only the lowercase method names match, and anything else gives null. Each array puts the
         * return type first, then eleTableDef at position 1.
         */
        protected MethodData[] createMethodData(String searchedName)
        {
            if (searchedName.equals("getmergedgroupheaderrows"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("GetMergedGroupHeaderRows", "GetMergedGroupHeaderRows", 1478, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "System.Collections.Generic.List`1[System.Xml.XmlNode]", 0, 0, null), (this).createParameterInfo("eleTableDef", "System.Xml.XmlElement", 1, 0, null)}, null, 0, 0, 1)};
            }
            
            if (searchedName.equals("isenabled"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("IsEnabled", "IsEnabled", 1478, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "System.Boolean", 0, 0, null), (this).createParameterInfo("eleTableDef", "System.Xml.XmlElement", 1, 0, null)}, null, 0, 0, 0)};
            }
            
            return null;
        }
    }

    boolean IsEnabled(XmlElement eleTableDef);

    /**
     * The Java signature returns a raw List_1. The XmlNode element type appears only in the
     * metadata string above.
     */
    List_1 GetMergedGroupHeaderRows(XmlElement eleTableDef);
}
