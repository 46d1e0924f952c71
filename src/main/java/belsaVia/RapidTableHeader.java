/*
 * Contract for a table header that takes cells by column index and a style object; any
 * RapidTableCell, simple or composite, can be placed with SetCell. The nested __Attrib records the
 * name and builds descriptors for SetCell and SetStyleInfo from a lowercase method name.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface for Table header which contains table cells and style info.
*/
public interface RapidTableHeader extends ITypeable {
    /**
    * Initializes the table cell for particular position
    * 
    * @param colIdx Column index of the table cell
    * @param cell Table cell
    */
    void SetCell(int colIdx, RapidTableCell cell);

    /**
    * Sets the style info for the table header
    * 
    * @param styleInfo Style info for the table header
    */
    void SetStyleInfo(RapidStyleInfo styleInfo);

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTableHeader.__Attrib _INSTANCE = new RapidTableHeader.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTableHeader", "belsaVia", 161, null, null, null);
        }        
        
        /**
         * List order sets the trailing indices used below: SetCell 0, SetStyleInfo 1.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "SetCell",
                 "SetStyleInfo",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Only an exact lowercase match works; any other casing falls through to null.
            if (methodName.equals("setcell")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // colIdx and cell keep their Java order at positions 1 and 2, after the null slot
                // for the void return.
                methods[0] = CreateMethodData(
                    "SetCell", 
                    "SetCell", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("colIdx", "System.Int32", 1, 0, genericParams),
                        createParameterInfo("cell", "belsaVia.RapidTableCell", 2, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            else if (methodName.equals("setstyleinfo")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Same shape as the SetStyleInfo entry in RapidTableCell, one RapidStyleInfo at
                // position 1, but here at index 1 because it is second in this interface.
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
                    genericParams, 0, 0, 1
                );
        
                return methods;
            }
            // Unknown names return null.
            return null;
        }
    }

}
