/* Stand-in for the Mobile Ads query-info generator under the name the code uses. */
package app.ads.signals;

import app.ads.AdQuery;
import app.ads.callback.ResultHandler;

public class SignalCollector {
    public static void collect(Object host, AdQuery query, ResultHandler handler) {
    }
}
