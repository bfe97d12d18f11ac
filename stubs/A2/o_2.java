/* Stand-in for gms TelemetryData under the name the app's code uses. */
package A2;

import java.util.List;

public class o_2 {
    public o_2(int version, List calls) {
    }
}
