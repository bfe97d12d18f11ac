/* Stand-in for okio's Buffer (as the app's code reads lines from it) under the name the app's code uses. */
package buffer;

import java.io.EOFException;
import java.nio.charset.Charset;

public class DataBuffer {
    public final okio.Buffer buffer = new okio.Buffer();

    public byte getByte(long pos) {
        return buffer.getByte(pos);
    }

    public String readString(long byteCount, Charset charset) {
        try {
            return buffer.readString(byteCount, charset);
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        }
    }

    public void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        }
    }
}
