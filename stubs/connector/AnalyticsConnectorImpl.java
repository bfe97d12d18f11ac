/* Stand-in for the Firebase AnalyticsConnectorImpl under the name the app's code uses. */
package connector;

import android.os.Bundle;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void logEvent(String origin, Bundle params, String name) {
    }
}
