/* Stand-in for Mobile Ads' full-screen ad overlay under the name the app's code uses: finishes
   its activity when a finish is pending. */
package overlay;

import android.app.Activity;

public class OverlayController {
    public Activity activity;
    public boolean finishPending;
}
