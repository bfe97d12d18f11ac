/* Stand-in for Mobile Ads' LoadAdError under the name the app's code uses. */
package app.ads;

import W1.j_2;

public class AdLoadFailure extends j_2 {
    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
