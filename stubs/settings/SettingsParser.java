/* Stand-in for the Crashlytics settings JSON parser interface under the name the code uses. */
package settings;

import org.json.JSONObject;

import common.TimeProvider;

public interface SettingsParser {
    SettingsData d(TimeProvider timeProvider, JSONObject json);
}
