/*
 * Declares the contract for a table cell whose content is built up piece by piece. AddContent
 * appends RapidTableContent items and AddNewLine adds a break, while style and column span come
 * from RapidTableCell. The nested __Attrib describes the interface to the clr.compiler TypeInfo
 * machinery. It gives the name, namespace and inherited interface in createTypeData, and builds
 * each method descriptor from a lowercase method name in createMethodData.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface of table cell which contains complex table content
*/
public interface RapidCompTableCell extends ITypeable, RapidTableCell {
    /**
    * Add the Content of particular table cell
    * 
    * @param cellContent Complex table cell content
    */
    void AddContent(RapidTableContent cellContent);

    /**
    * Add new line in the table cell
    */
    void AddNewLine();

    /**
     * Holds no state of its own; every piece of type data is passed to inherited TypeInfo methods
     * from the hooks below.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        /**
         * Shared descriptor instance, created once when __Attrib is initialized.
         */
        public static final RapidCompTableCell.__Attrib _INSTANCE = new RapidCompTableCell.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidCompTableCell", "belsaVia", 161, null, null, null);
            // Only RapidTableCell is recorded as an inherited interface; the ITypeable named in
            // the Java extends clause is not listed.
            String[] _interfaces = { 
                "belsaVia.RapidTableCell",
            };
            addInterfaces(_interfaces);
        }        
        
        /**
         * Names keep their declared casing and order. Each name's position matches the last
         * argument its descriptor receives in createMethodData: AddContent 0, AddNewLine 1.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "AddContent",
                 "AddNewLine",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Matching is exact and case-sensitive against the lowercase literal, so passing
            // "AddContent" as written in the name list falls through to null.
            if (methodName.equals("addcontent")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // The first ParameterInfo slot is null because AddContent returns nothing;
                // cellContent sits at position 1, matching its array index.
                methods[0] = CreateMethodData(
                    "AddContent", 
                    "AddContent", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("cellContent", "belsaVia.RapidTableContent", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            else if (methodName.equals("addnewline")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                methods[0] = CreateMethodData(
                    "AddNewLine", 
                    "AddNewLine", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                    },
                    genericParams, 0, 0, 1
                );
        
                return methods;
            }
            // Any unrecognized name yields null rather than an empty array, so a caller has to
            // handle null.
            return null;
        }
    }

}
