/*
 * Declares what a sheet offers its users: naming the sheet, writing a string value with an
 * optional RapidStyleInfo at a row and column, auto-fitting a column, and merging a block given by
 * its top-left cell and spans. ExcelFileWrap.GetExcelSheet returns objects of this type. The
 * nested __Attrib publishes these four methods to the clr.compiler type-information layer.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import belsaVia.RapidStyleInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public abstract interface ExcelSheet extends ITypeable
{
    public abstract void SetSheetName(String sheetName);
    public abstract void AddCell(int row, int col, String value, RapidStyleInfo styleInfo);
     public abstract void AutoFitColumn(int col);
     public abstract void  Merge(int row, int col, int rowSpan, int colSpan);
    /**
     * Method data is built on demand from a lower-case name. The first ParameterInfo of each entry
     * is null because every method here returns void, and the named parameters follow from
     * position 1. The last CreateMethodData argument differs per method, from 0 to 3.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() 
            {
           addTypeData("belsaVia.Excel.ExcelSheet", "belsaVia", 160, null, null, null);
            }
        
        protected String[] GetNonPrivateMethodsNames() 
        {
            return new String[]{"SetSheetName", "AddCell", "AutoFitColumn", "Merge"};
        }
        
        protected MethodData[] createMethodData(String name) 
        {
            // AddCell is described with its four parameters in declared order: row, col, value and
            // styleInfo.
            if (name.equals("addcell")) 
            {
                MethodData[] mda = new MethodData[1];
                GenericParameterType[] types = null;
                mda[0] = CreateMethodData("AddCell", "AddCell", 1478, 0, null, null, "", new ParameterInfo[]{
        
                null, createParameterInfo("row", "System.Int32", 1, 0, types), createParameterInfo("col", "System.Int32", 2, 0, types), createParameterInfo("value", "System.String", 3, 0, types), createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 4, 0, types)}, types, 0, 0, 1);
                return mda;
            }
            if (name.equals("autofitcolumn")) 
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = CreateMethodData("AutoFitColumn", "AutoFitColumn", 1478, 0, null, null, "", new ParameterInfo[]{
        
                null, createParameterInfo("col", "System.Int32", 1, 0, types)}, types, 0, 0, 2);
                return methodData;
            }
            if (name.equals("merge")) 
            {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = CreateMethodData("Merge", "Merge", 1478, 0, null, null, "", new ParameterInfo[]{
        
                null, createParameterInfo("row", "System.Int32", 1, 0, types), createParameterInfo("col", "System.Int32", 2, 0, types), createParameterInfo("rowSpan", "System.Int32", 3, 0, types), createParameterInfo("colSpan", "System.Int32", 4, 0, types)}, types, 0, 0, 3);
                return methodData;
            }
            // Any name other than the four declared methods returns null here, so only
            // setsheetname reaches the code below.
            if (!name.equals("setsheetname")) {
                return null;
            }           
            MethodData[] methodData = new MethodData[1];
            GenericParameterType[] types = null;
            methodData[0] = CreateMethodData("SetSheetName", "SetSheetName", 1478, 0, null, null, "", new ParameterInfo[]{
                    
            null, createParameterInfo("sheetName", "System.String", 1, 0, types)}, types, 0, 0, 0);
            return methodData;
        }
    }


   
}
