// Stand-in for the converted .NET runtime: System.Runtime.Serialization.FormatterServices.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public final class FormatterServices {
    private FormatterServices() {
    }

    /** Raises the end-of-serialization callbacks of type; this runtime registers none, so it does nothing. */
    public static void EndSerializationEvent(java.lang.Object obj, ObjectOutputStream out, Class<?> type) {
    }
}
