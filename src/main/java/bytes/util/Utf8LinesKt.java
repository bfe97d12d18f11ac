/*
 * Supplies lowercase hex digits as UTF-8 bytes and reads one line from a DataBuffer, given the
 * index of that line's newline byte.
 */
package bytes.util;

import buffer.DataBuffer;

import checks.NullChecks;

import text.Charsets;

public abstract class Utf8LinesKt {
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        NullChecks.checkExpression("this as java.lang.String).getBytes(charset)", bytes);
        HEX_DIGIT_BYTES = bytes;
    }

    // Reads up to the newline at the given index, dropping the line terminator and a preceding carriage return
    public static final String readUtf8Line(DataBuffer buffer, long newline) {
        NullChecks.checkParameter("<this>", buffer);
        String line;
        // The newline > 0 check keeps index -1 from being read; when the preceding byte is 13, the
        // line stops there and both that byte and the newline are skipped.
        if (newline > 0L) {
            long beforeNewline = newline - 1L;
            if (buffer.getByte(beforeNewline) == 13) {
                line = buffer.readString(beforeNewline, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }
}
