/* Stand-in for Kotlin's Charsets under the name the code uses. */
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
