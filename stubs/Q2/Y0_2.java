/* Stand-in for Measurement's sGTM upload callback under the name the app's code uses. */
package Q2;

import java.io.IOException;

public interface Y0_2 {
    void a(int responseCode, IOException exception, byte[] body);
}
