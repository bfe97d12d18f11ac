/* Stand-in for the GMS PlatformVersion helper under the name the app's code uses. */
package app.platform;

import android.os.Build;

public final class VersionHelper {
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
