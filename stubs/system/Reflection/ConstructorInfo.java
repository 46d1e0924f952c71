// Stand-in for the converted .NET runtime: System.Reflection.ConstructorInfo.
package system.Reflection;

import system.Type;

public class ConstructorInfo extends system.Object {
    private final String signature;
    private final Type declaringType;

    private ConstructorInfo(String signature, Type declaringType) {
        this.signature = signature;
        this.declaringType = declaringType;
    }

    /** The constructor of declaringType with the given signature, e.g. ".ctor(System.Byte[];)". */
    public static ConstructorInfo CreateConstructorInfo(String signature, Type declaringType) {
        return new ConstructorInfo(signature, declaringType);
    }
}
