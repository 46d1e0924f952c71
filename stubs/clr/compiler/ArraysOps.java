// Stand-in for the converted .NET runtime: creation of .NET arrays.
package clr.compiler;

import system.ClrUInt8Array;

public final class ArraysOps {
    private ArraysOps() {
    }

    /** A new byte[] of n zero bytes. */
    public static ClrUInt8Array CreateUInt8Array(int n) {
        return new ClrUInt8Array(new byte[n]);
    }
}
