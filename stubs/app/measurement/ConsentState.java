/* Stand-in for the Measurement consent state under the name the app's code uses. */
package app.measurement;

import java.util.EnumMap;

public class ConsentState {
    public int source;

    public ConsentState(EnumMap values, int source) { this.source = source; }

    public ConsentState(int source) { this.source = source; }

    public static boolean isPrecedenceAllowed(int proposed, int stored) {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
