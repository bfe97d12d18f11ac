/* Stand-in for the AndroidX SavedStateRegistry state under the name the code uses. */
package app.state;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public final Object lock = new Object();
    // Providers by key.
    public final Map providers = new LinkedHashMap();
    public Bundle restoredState;
    public boolean restored;
    public boolean savingAllowed = true;
}
