// Stand-in for the converted .NET runtime: System.IO.Stream.
package system.IO;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public abstract class Stream extends system.Object {
    /** The stream's bytes as a Java input stream, for the readers. */
    public abstract InputStream getInputStream();

    public void Close() {
        try {
            getInputStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
