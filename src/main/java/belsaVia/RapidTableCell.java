/*
 * Base contract shared by the simple and composite cell interfaces, giving each cell a style
 * object and a column span. The nested __Attrib records the type name and builds per-method
 * descriptors from a lowercase method name.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface used for configuring Table cell.
*/
public interface RapidTableCell extends ITypeable {
    /**
    * Sets style info for table cell
    * 
    * @param styleInfo Style info for table cell
    */
    void SetStyleInfo(RapidStyleInfo styleInfo);

    /**
    * Sets the number of columns for which table cell will span
    * 
    * @param colSpan Number of columns for which table cell will span
    */
    void SetColSpan(int colSpan);

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTableCell.__Attrib _INSTANCE = new RapidTableCell.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTableCell", "belsaVia", 161, null, null, null);
        }        
        
        /**
         * Listed in declaration order, which gives SetStyleInfo index 0 and SetColSpan index 1
         * below.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "SetStyleInfo",
                 "SetColSpan",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Branches are tested alphabetically by lowercase name, not in list order, so
            // SetColSpan comes first here yet still carries index 1.
            if (methodName.equals("setcolspan")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // colSpan is described as System.Int32, the type name used for the Java int
                // parameter.
                methods[0] = CreateMethodData(
                    "SetColSpan", 
                    "SetColSpan", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("colSpan", "System.Int32", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 1
                );
        
                return methods;
            }
            else if (methodName.equals("setstyleinfo")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // styleInfo is described at position 1 with type belsaVia.RapidStyleInfo, and the
                // null slot 0 marks the void return.
                methods[0] = CreateMethodData(
                    "SetStyleInfo", 
                    "SetStyleInfo", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
            return methods;
            }
            // Other names return null.
            return null;
        }
    }

}
