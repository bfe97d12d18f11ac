/* Stand-in for the Mobile Ads service registry (analytics part) under the name the code uses. */
package app.reporting;

import analytics.Analytics;

public class AdsServices {
    /** The ads client's version. */
    public static class ClientInfo {
        public String version = "";
    }

    public static final AdsServices INSTANCE = new AdsServices();

    public final Analytics analytics = new Analytics();
    public final ClientInfo clientInfo = new ClientInfo();
}
