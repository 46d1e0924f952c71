// Stand-in for the converted .NET runtime: the bookkeeping of a thrown System.Exception.
package clr.System;

public final class ExceptionStaticWrapper {
    private ExceptionStaticWrapper() {
    }

    /** Marks the exception as thrown; this runtime keeps no record, so it only hands it back. */
    public static Throwable SetThrowed(Throwable exception) {
        return exception;
    }
}
