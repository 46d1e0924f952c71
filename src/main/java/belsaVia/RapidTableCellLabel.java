/*
 * Contract for a text label that can be placed inside a composite table cell as RapidTableContent;
 * its text is set through SetValue. The nested __Attrib records the name, namespace and parent
 * interface, and builds the SetValue descriptor when given the lowercase name.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
* Interface for label content of a table cell
*/
public interface RapidTableCellLabel extends ITypeable, RapidTableContent {
    /**
    * Sets the label value
    * 
    * @param value Label value
    */
    void SetValue(String value);

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidTableCellLabel.__Attrib _INSTANCE = new RapidTableCellLabel.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidTableCellLabel", "belsaVia", 161, null, null, null);
            // Mirrors the Java extends clause, which makes a label usable as RapidCompTableCell
            // content; ITypeable is not listed.
            String[] _interfaces = { 
                "belsaVia.RapidTableContent",
            };
            addInterfaces(_interfaces);
        }        
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "SetValue",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            // Only the exact lowercase name setvalue matches.
            if (methodName.equals("setvalue")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // The Java String parameter is described as System.String at position 1; slot 0 is
                // null for the void return.
                methods[0] = CreateMethodData(
                    "SetValue", 
                    "SetValue", 
                    1478, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("value", "System.String", 1, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            // Anything else returns null.
            return null;
        }
    }

}
