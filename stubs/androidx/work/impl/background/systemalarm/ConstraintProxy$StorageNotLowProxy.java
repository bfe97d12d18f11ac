/* Stand-in for the WorkManager ConstraintProxy.StorageNotLowProxy receiver under the name the code uses. */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConstraintProxy$StorageNotLowProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
