/* Stand-in for the Crashlytics settings provider under the name the code uses. */
package config;

public class SettingsProvider extends Settings {
    public Object getSettings() {
        return null;
    }
}
