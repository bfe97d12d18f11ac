/* Stand-in for AndroidX TaskStackBuilder under the name the app's code uses: an activity's
   parent stack (from the manifest's parent metadata) plus the added intents, as one PendingIntent. */
package compat;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

public final class TaskStackBuilderCompat {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public TaskStackBuilderCompat(Context context) {
        this.context = context;
    }

    /** Inserts the parents of the given activity, top-most last, before what is added next. */
    public TaskStackBuilderCompat addParentStack(ComponentName component) {
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, component);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public PendingIntent getPendingIntent(int requestCode, int flags) {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] array = intents.toArray(new Intent[0]);
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(context, requestCode, array, flags);
    }
}
