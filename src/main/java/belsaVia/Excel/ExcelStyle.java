/*
 * Declares a style handle whose one operation switches text wrapping; ExcelFileWrap.GetExcelStyle
 * hands these out. The nested __Attrib lists SetWrapText for the clr.compiler type-information
 * layer.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface ExcelStyle extends ITypeable
{
    public abstract void SetWrapText(boolean isWrapText);

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() 
            {
                addTypeData("belsaVia.Excel.ExcelStyle", "belsaVia", 160, null, null, null);
            }
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"SetWrapText"};
        }
        
        protected MethodData[] createMethodData(String name) 
        {
            // Only the lower-case name setwraptext yields method data; any other name gives null.
            if (!name.equals("setwraptext")) 
            {
                return null;
            }
            
            MethodData[] methodData = new MethodData[1];
            GenericParameterType[] types = null;
            // The null first slot stands for the void return, and isWrapText follows at position
            // 1.
            methodData[0] = CreateMethodData("SetWrapText", "SetWrapText", 1478, 0, null, null, "", new ParameterInfo[]{
                    null, createParameterInfo("isWrapText", "System.Boolean", 1, 0, types)
            }, types, 0, 0, 0);
            return methodData;
        }
    }
    
    

 
}
