// Stand-in for the converted .NET runtime: System.IO.MemoryStream.
package system.IO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import system.ClrUInt8Array;

public class MemoryStream extends Stream {
    private final ByteArrayInputStream input;

    /**
     * Only reads; .NET's MemoryStream also writes into the buffer.
     */
    public MemoryStream(ClrUInt8Array buffer) {
        input = new ByteArrayInputStream(buffer.getBytes());
    }

    public InputStream getInputStream() {
        return input;
    }
}
