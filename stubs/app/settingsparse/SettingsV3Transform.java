/* Stand-in for the crash reporter's SettingsV3JsonTransform under the name the app's code uses. */
package app.settingsparse;

import common.TimeProvider;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsParser;

public final class SettingsV3Transform implements SettingsParser {
    @Override
    public SettingsData d(TimeProvider timeProvider, JSONObject json) {
        return androidx.lifecycle.P_2.h(timeProvider);
    }
}
