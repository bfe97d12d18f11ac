/* Stand-in for Mobile Ads' content fetcher under the name the app's code uses: it is never
   enabled and never ready. */
package adcontent;

import com.google.android.gms.internal.ads.o7;

public class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public o7 hashThread;

    public boolean isHashReady() {
        return false;
    }

    public boolean isSignalReady() {
        return false;
    }
}
