/* Stand-in for a Mobile Ads ping task under the name the app's code uses; it sends nothing. */
package adsutil;

import android.content.Context;

public class RequestTask {
    public RequestTask(Context context, String userAgent, String url, Object extra) {
    }

    public void execute() {
    }
}
