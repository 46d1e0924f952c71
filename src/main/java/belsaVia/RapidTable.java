/*
 * Contract for assembling one table from a caption, a header, header rows placed among the data
 * rows, data rows, and a Finished call; RapidTableFactory can create each of these parts. The
 * nested __Attrib supplies the type name and namespace and lists the five methods in declaration
 * order. Given a lowercase name, it builds a one-entry MethodData array whose last argument is
 * that method's position in the list.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface for Table object
*/
public interface RapidTable extends ITypeable {
    /**
    * Sets table caption.
    * 
    * @param caption Table caption
    */
    void AddCaption(RapidCaption caption);

    /**
    * Add the table header
    * 
    * @param header Table header
    */
    void AddTableHeader(RapidTableHeader header);

    /**
    * Add the table header into the table as part of the data rows
    * 
    * @param header Table header
    */
    void AddTableHeaderRow(RapidTableHeader header);

    /**
    * Add the table row
    * 
    * @param row Row of the table
    */
    void AddTableRow(RapidTableRow row);

    /**
    * Marks table content as finished
    */
    void Finished();

    /**
     * Descriptor for RapidTable; unlike the cell interfaces, it records no inherited interfaces.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTable.__Attrib _INSTANCE = new RapidTable.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTable", "belsaVia", 161, null, null, null);
        }        
        
        /**
         * This order matches the trailing index passed for each method below, from AddCaption 0
         * through Finished 4.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "AddCaption",
                 "AddTableHeader",
                 "AddTableHeaderRow",
                 "AddTableRow",
                 "Finished",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Names are compared exactly against lowercase literals, so a mixed-case name falls
            // through to null.
            if (methodName.equals("addcaption")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Slot 0 is null because AddCaption is void; caption is described at position 1 as
                // belsaVia.RapidCaption.
                methods[0] = CreateMethodData(
                    "AddCaption", 
                    "AddCaption", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("caption", "belsaVia.RapidCaption", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            else if (methodName.equals("addtableheader")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // AddTableHeader and AddTableHeaderRow have identical parameter lists, one
                // RapidTableHeader at position 1, and differ here only in name and trailing index,
                // 1 versus 2.
                methods[0] = CreateMethodData(
                    "AddTableHeader", 
                    "AddTableHeader", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("header", "belsaVia.RapidTableHeader", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 1
                );
        
                return methods;
            }
            else if (methodName.equals("addtableheaderrow")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Same single header parameter as AddTableHeader, kept apart only by its own name
                // and index 2.
                methods[0] = CreateMethodData(
                    "AddTableHeaderRow", 
                    "AddTableHeaderRow", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("header", "belsaVia.RapidTableHeader", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 2
                );
        
                return methods;
            }
            else if (methodName.equals("addtablerow")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // The row parameter is described by its full type name at position 1, with the
                // usual null return slot before it.
                methods[0] = CreateMethodData(
                    "AddTableRow", 
                    "AddTableRow", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("row", "belsaVia.RapidTableRow", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 3
                );
        
                return methods;
            }
            else if (methodName.equals("finished")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Finished takes no arguments, so its array holds only the null return slot; index
                // 4 is the last position in the name list.
                methods[0] = CreateMethodData(
                    "Finished", 
                    "Finished", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                    },
                    genericParams, 0, 0, 4
                );
        
                return methods;
            }
            // Unknown names return null.
            return null;
        }
    }

}
