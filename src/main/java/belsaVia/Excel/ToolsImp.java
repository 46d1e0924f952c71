/*
 * Implements Tools by emptying a string builder passed by reference: Clear unwraps the builder and
 * deletes its whole content in place, so the same object stays in the wrapper. The other members
 * connect it to the runtime: _GetType returns the class metadata, writeObject adds a serialization
 * event after the default fields, and __Attrib describes the type, its no-argument constructor and
 * Clear.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

public class ToolsImp extends system.Object implements java.lang.Cloneable, ITypeableImplementable, Tools {
    private static java.lang.Class toolsImpClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Returns the metadata only for an object whose class is exactly ToolsImp, and null for a
     * subclass. The Class object is looked up by name once and cached.
     */
    public Type _GetType() throws java.lang.ClassNotFoundException {
        return (toolsImpClass == null?(toolsImpClass = java.lang.Class.forName("belsaVia.Excel.ToolsImp")):toolsImpClass) == this.getClass()?ToolsImp.__Attrib._INSTANCE:null;
    }
    
    public ToolsImp() {
    }
    
    /**
     * The wrapped value must be a StringBuilder or the cast throws. Example: a builder holding abc
     * has length 3, so Remove(0, 3) leaves it empty, and an empty builder gets Remove(0, 0) and
     * stays empty.
     */
    public void Clear(ObjectRefWrapper buff) {
        system.Text.StringBuilder builder = (system.Text.StringBuilder)buff.getValue();
        builder.Remove(0, builder.get_Length());
    }
    
    private void writeObject(java.io.ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // Runs after the default fields are written, passing this object, the stream and the
            // class to the runtime serialization layer.
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, toolsImpClass == null?(toolsImpClass = java.lang.Class.forName("belsaVia.Excel.ToolsImp")):toolsImpClass);
        } catch(java.lang.Throwable ex) {
            throw rethrow(ex);
        }
    }
    
    public ToolsImp(ITypeable t) {
        super(t);
    }
    
    /**
     * Throws ex unchanged. The erased cast lets checked exceptions from writeObject escape without
     * wrapping.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable ex) throws T {
        throw (T)ex;
    }
    
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final ToolsImp.__Attrib _INSTANCE = new ToolsImp.__Attrib();
        public static final long versionSignature = 1355918497L;
        
        public __Attrib() {
        }
        
        public void createTypeData() {
            this.addTypeData("belsaVia.Excel.ToolsImp", "belsaVia", 1048576, null, null, null);
            this.addBaseType("System.Object");
            this.addInterfaces(new java.lang.String[] {"belsaVia.Excel.Tools"});
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor"
                , 6278
                , 0
                , null
                , null
                , new ParameterInfo[] {null}
                , null);
        }
        
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            return new java.lang.String[] {"Clear"};
        }
        
        /**
         * Same lookup as in Tools: only the lower-case name clear is matched, and anything else
         * returns null.
         */
        protected MethodData[] createMethodData(java.lang.String member) {
            if(member.equals("clear")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("Clear"
                    , "Clear"
                    , 486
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
