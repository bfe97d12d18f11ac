/* Stand-in for the Mobile Ads launch intent data under the name the code uses. */
package adsoverlay;

import android.content.Intent;
import android.os.Bundle;

public class LaunchIntentData {
    public boolean openInApp;
    public LaunchListener listener;
    public Intent intent;
    public Bundle extras;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
