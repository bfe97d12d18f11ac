/* Stand-in for firebase-encoders' ObjectEncoder under the name the app's code uses. */
package n4;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
