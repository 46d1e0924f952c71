/*
 * Contract for a copyable style object, exposing only Clone; tables, headers and cells all accept
 * it. The nested __Attrib records the type name and builds the Clone descriptor when given its
 * lowercase name.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface that represents the style for particular table and table cell
*/
public interface RapidStyleInfo extends ITypeable {
    /**
    * Makes a copy of style information object
    * 
    * @return Copy of style information object
    */
    RapidStyleInfo Clone();

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidStyleInfo.__Attrib _INSTANCE = new RapidStyleInfo.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidStyleInfo", "belsaVia", 161, null, null, null);
        }        
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "Clone",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Only the exact lowercase name matches; any other casing returns null.
            if (methodName.equals("clone")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Unlike the void methods, slot 0 here carries an unnamed ParameterInfo of type
                // RapidStyleInfo at position 0, describing the return value. Clone has no
                // parameters, so that is the only entry.
                methods[0] = CreateMethodData(
                    "Clone", 
                    "Clone", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        createParameterInfo(null, "belsaVia.RapidStyleInfo", 0, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            // Any other name gives null.
            return null;
        }
    }

}
