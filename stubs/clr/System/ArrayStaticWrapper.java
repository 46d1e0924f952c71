// Stand-in for the converted .NET runtime: the static members of System.Array.
package clr.System;

public final class ArrayStaticWrapper {
    private ArrayStaticWrapper() {
    }

    /** Copies the first length elements of source to the start of destination. */
    public static void Copy(java.lang.Object[] source, java.lang.Object[] destination, int length) {
        java.lang.System.arraycopy(source, 0, destination, 0, length);
    }
}
