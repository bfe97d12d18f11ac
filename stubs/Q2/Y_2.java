/* Stand-in for Measurement's network upload callback under the name the app's code uses. */
package Q2;

import java.io.IOException;
import java.util.Map;

public interface Y_2 {
    void b(String name, int status, IOException exception, byte[] response, Map headers);
}
