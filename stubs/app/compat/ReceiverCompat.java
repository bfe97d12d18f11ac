/* Stand-in for ContextCompat.registerReceiver under the name the app's code uses. */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
    }
}
