/* Stand-in for a library certificate-check helper (GMS internals) under the name the app's code uses. */
package E2;

import android.content.pm.PackageManager;

import java.util.List;

public final class e_2 {
    public static void B(PackageManager packageManager, String packageName, List certificates, Object callback) throws PackageManager.NameNotFoundException {
    }
}
