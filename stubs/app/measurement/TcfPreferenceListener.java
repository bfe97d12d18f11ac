/* Stand-in for the Measurement TCF preference listener under the name the app's code uses. */
package app.measurement;

public class TcfPreferenceListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public TcfPreferenceListener(ConsentManager manager) {
    }

    public void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key) {
    }
}
