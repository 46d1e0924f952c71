// Stand-in for the converted .NET runtime: resolution of the constructed generic types a converted class uses.
package clr.compiler;

import system.Type;

public final class GenericHelper {
    private GenericHelper() {
    }

    /** A plain Type: the stand-in collections do not depend on their element types. */
    public static Type GetResolvableType(String name, ITypeable owner, int index) {
        return new Type();
    }
}
