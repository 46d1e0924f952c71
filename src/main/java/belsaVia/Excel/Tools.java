/*
 * Declares one operation, Clear, whose argument arrives through an ObjectRefWrapper so an
 * implementation can reach the object held by reference. The nested __Attrib gives the runtime the
 * interface's type name and the metadata for Clear, with buff recorded as a
 * System.Text.StringBuilder.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;

public interface Tools extends ITypeable {
    void Clear(ObjectRefWrapper buff);
    
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final Tools.__Attrib _INSTANCE = new Tools.__Attrib();
        public static final long versionSignature = 1355918497L;
        
        public __Attrib() {
        }
        
        public void createTypeData() {
            this.addTypeData("belsaVia.Excel.Tools", "belsaVia", 160, null, null, null);
        }
        
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            return new java.lang.String[] {"Clear"};
        }
        
        /**
         * Answers only the lower-case name clear. Any other member name gives null, since the
         * interface declares no other method.
         */
        protected MethodData[] createMethodData(java.lang.String member) {
            if(member.equals("clear")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("Clear"
                    , "Clear"
                    , 1478
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("buff", "System.Text.StringBuilder", 1, 32768, null)
                     }
                    , null, 0, 0, 0);
                return datas;
            } else {
                return null;
            }
        }
    }
}
