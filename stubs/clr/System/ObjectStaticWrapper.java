// Stand-in for the converted .NET runtime: the members of System.Object, as static methods.
package clr.System;

public final class ObjectStaticWrapper {
    private ObjectStaticWrapper() {
    }

    public static String toString(java.lang.Object value) {
        return value.toString();
    }
}
