/*
 * Holds a single static dictionary field, dataTypeCases, that starts as null, and takes part in
 * Java serialization. Serialization writes the default fields and then fires the
 * end-of-serialization event with a cached class object. Its one constructor only forwards the
 * referable object to system.Object.
 */
package torderia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Runtime.Serialization.FormatterServices;

public class PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538 extends system.Object implements Cloneable, ITypeableImplementable {
    
    public PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538(ITypeable referableObject) {
        super(referableObject);
    }
    
    /**
     * Stays null until other code assigns it. Being static, it is not written by
     * defaultWriteObject.
     */
    public static Dictionary_2 dataTypeCases = 
      null;
    /**
     * Any failure, checked or not, leaves through rethrow as an unchecked throw.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, thisClass != null? thisClass : (thisClass = Class.forName("torderia.PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538"))); 
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Filled by the first writeObject call and reused after that, and being static it is never
     * serialized.
     */
    private static Class thisClass;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
