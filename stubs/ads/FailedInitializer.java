/* Stand-in for Mobile Ads' initializer when it cannot start, under the name the app's code uses:
   its listener is told initialization is complete with no adapters. */
package ads;

import com.google.android.gms.internal.ads.tb;

public class FailedInitializer {
    public tb listener;
}
