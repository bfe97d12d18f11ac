/* Stand-in for ContextCompat under the name the app's code uses. */
package S;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class f_2 {
    private f_2() {
    }

    public static ColorStateList b(Context context, int resourceId) {
        return ContextCompat.getColorStateList(context, resourceId);
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean j(android.app.Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
