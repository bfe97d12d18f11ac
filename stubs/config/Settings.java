/* Stand-in for the crash reporter's SettingsProvider interface under the name the app's code uses. */
package config;

import settings.SettingsData;

public abstract class Settings {
    public SettingsData getSettingsData() {
        return null;
    }
}
