/* Stand-in for a Mobile Ads internal ad manager under the name the app's code uses. */
package app.ads;

import com.google.android.gms.internal.ads.rg;

public class AdManager {
    public rg adListener;
}
