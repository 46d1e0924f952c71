// Stand-in for the converted .NET runtime: System.Text.Encoding (UTF-8 only).
package system.Text;

import java.nio.charset.StandardCharsets;

import system.ClrUInt8Array;

public class Encoding extends system.Object {
    private static final Encoding UTF8 = new Encoding();

    private Encoding() {
    }

    public static Encoding get_UTF8() {
        return UTF8;
    }

    /** The characters in UTF-8, without a byte order mark. */
    public ClrUInt8Array GetBytes(char[] chars) {
        return new ClrUInt8Array(new String(chars).getBytes(StandardCharsets.UTF_8));
    }
}
