// Stand-in for the converted .NET runtime: base of the class that describes a converted assembly.
package clr.compiler;

import system.ClrUInt8Array;
import system.Type;

public abstract class ConvertedAssembly {
    public abstract String GetSimpleName();

    public abstract String[] GetRefAsmStr();

    public abstract String GetVersionStr();

    public abstract String GetCultureStr();

    public abstract ClrUInt8Array GetPublicKey();

    public abstract int GetHashAlgorithm();

    public abstract java.lang.Object[] GetCustomAttribs(Type t, boolean inherit);
}
