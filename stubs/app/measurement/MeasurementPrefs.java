/* Stand-in for the Measurement preferences component under the name the app's code uses. */
package app.measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;
import app.prefs.ObserverList;

public class MeasurementPrefs extends RuntimeComponent {
    public final LongPref firstOpenTime = new LongPref();
    public final LongPref sessionIdPref = new LongPref();
    public final ObserverList appInstanceIdPref = new ObserverList();
    public final ObserverList rolloutsPref = new ObserverList();
    public final ObserverList pendingSignal = new ObserverList();
    public final ObserverList consentDiagnostics = new ObserverList();
    public final ObserverList initializedFlag = new ObserverList();
    public SharedPreferences configPreferences;

    /**
     * Accessors here return null and isSessionExpired returns false, rather than reading
     * SharedPreferences.
     */
    public ConsentState consentState() {
        return null;
    }

    public SharedPreferences preferences() {
        return null;
    }

    public SharedPreferences defaultPreferences() {
        return null;
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public boolean isSessionExpired(long now) {
        return false;
    }

    public SparseArray triggerTimestamps() {
        return null;
    }
}
