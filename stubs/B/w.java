/* Stand-in for AppCompat's AppCompatDrawableManager under the name the app's code uses. */
package B;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class w {
    private static w instance;
    public final Manager a = new Manager();

    public static synchronized w a() {
        if (instance == null) {
            instance = new w();
        }
        return instance;
    }

    /** Resource lookups. */
    public static class Manager {
        public Drawable f(Context context, int resourceId, boolean failIfNotKnown) {
            return ContextCompat.getDrawable(context, resourceId);
        }
    }
}
