/*
 * Contract for the object that creates each building block of a table. It makes the table from a
 * style, rows and headers sized by a cell count, simple and composite cells, cell labels, and
 * captions with a column width. Its return types are exactly what RapidTable, RapidTableHeader and
 * RapidCompTableCell accept. The nested __Attrib lists the seven methods in declaration order. For
 * a lowercase method name it builds one MethodData, whose slot 0 describes the returned interface
 * type and whose trailing argument is the method's position in that list.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Factory for creating tables, table headers, table cells, captions etc.
*/
public interface RapidTableFactory extends ITypeable {
    /**
    * Creates table instance
    * 
    * @param tableStyleInfo Table style info 
    */
    RapidTable CreateTable(RapidStyleInfo tableStyleInfo);

    /**
    * Creates table row with parameters that will be added into the table
    * 
    * @param cellCount Number of cells in the table row
    */
    RapidTableRow CreateTableRow(int cellCount);

    /**
    * Creates table header with parameters that will be added into the table
    * 
    * @param cellCount Number of table cells in the table header
    */
    RapidTableHeader CreateTableHeader(int cellCount);

    /**
    * Creates table cell that has simple value
    * 
    * @param value Cell value
    */
    RapidSimpleTableCell CreateSimpleTableCell(String value);

    /**
    * Creates table cell that contains more complex composition of table content
    */
    RapidCompTableCell CreateCompTableCell();

    /**
    * Creates table cell label
    */
    RapidTableCellLabel CreateTableCellLabel();

    /**
    * Creates caption
    * 
    * @param sCaptionText Caption text
    * @param iColumnWidth Column width
    */
    RapidCaption CreateSimpleCaption(String sCaptionText, int iColumnWidth);

    /**
     * Descriptor for the factory; it records no inherited interfaces.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTableFactory.__Attrib _INSTANCE = new RapidTableFactory.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTableFactory", "belsaVia", 161, null, null, null);
        }        
        
        /**
         * Positions in this list reappear as trailing indices below, from CreateTable 0 to
         * CreateSimpleCaption 6.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "CreateTable",
                 "CreateTableRow",
                 "CreateTableHeader",
                 "CreateSimpleTableCell",
                 "CreateCompTableCell",
                 "CreateTableCellLabel",
                 "CreateSimpleCaption",
            };
        }

        /**
         * Branches run in alphabetical order of the lowercase names, so their indices appear out
         * of sequence: 4, 6, 3, 0, 5, 2, 1.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("createcomptablecell")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // There are no parameters, so the array holds just the unnamed return entry of
                // type RapidCompTableCell at position 0.
                methods[0] = CreateMethodData(
                    "CreateCompTableCell", 
                    "CreateCompTableCell", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidCompTableCell", 0, 0, genericParams),
                    },
                    genericParams, 0, 0, 4
                );
        
                return methods;
            }
            else if (methodName.equals("createsimplecaption")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // The return slot is followed by sCaptionText at 1 and iColumnWidth at 2; the Java
                // String and int are described as System.String and System.Int32.
                methods[0] = CreateMethodData(
                    "CreateSimpleCaption", 
                    "CreateSimpleCaption", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidCaption", 0, 0, genericParams),
                        createParameterInfo("sCaptionText", "System.String", 1, 0, genericParams),
                        createParameterInfo("iColumnWidth", "System.Int32", 2, 0, genericParams),
                    },
                    genericParams, 0, 0, 6
                );
        
                return methods;
            }
            else if (methodName.equals("createsimpletablecell")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // value is the single parameter at position 1 after the RapidSimpleTableCell
                // return slot; index 3 is its place in the name list.
                methods[0] = CreateMethodData(
                    "CreateSimpleTableCell", 
                    "CreateSimpleTableCell", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidSimpleTableCell", 0, 0, genericParams),
                        createParameterInfo("value", "System.String", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 3
                );
        
                return methods;
            }
            else if (methodName.equals("createtable")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Both the RapidTable return type and the tableStyleInfo parameter are described
                // by full type names.
                methods[0] = CreateMethodData(
                    "CreateTable", 
                    "CreateTable", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidTable", 0, 0, genericParams),
                        createParameterInfo("tableStyleInfo", "belsaVia.RapidStyleInfo", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            else if (methodName.equals("createtablecelllabel")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Like CreateCompTableCell, this takes no arguments and lists only its return
                // type, RapidTableCellLabel.
                methods[0] = CreateMethodData(
                    "CreateTableCellLabel", 
                    "CreateTableCellLabel", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidTableCellLabel", 0, 0, genericParams),
                    },
                    genericParams, 0, 0, 5
                );
        
                return methods;
            }
            else if (methodName.equals("createtableheader")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // CreateTableHeader and CreateTableRow share one int cellCount parameter and
                // differ only in return type and index, 2 versus 1.
                methods[0] = CreateMethodData(
                    "CreateTableHeader", 
                    "CreateTableHeader", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidTableHeader", 0, 0, genericParams),
                        createParameterInfo("cellCount", "System.Int32", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 2
                );
        
                return methods;
            }
            else if (methodName.equals("createtablerow")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                methods[0] = CreateMethodData(
                    "CreateTableRow", 
                    "CreateTableRow", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, genericParams),
                        createParameterInfo("cellCount", "System.Int32", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 1
                );
        
                return methods;
            }
            // Unmatched names, including mixed-case forms of the listed ones, return null.
            return null;
        }
    }

}
