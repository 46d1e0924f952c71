// Stand-in for the converted .NET runtime: System.Byte[], an array of bytes.
package system;

public class ClrUInt8Array {
    private final byte[] bytes;

    public ClrUInt8Array(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The array itself, not a copy. */
    public byte[] getBytes() {
        return bytes;
    }
}
