/* Stand-in for androidx.core ContextCompat (startForegroundService) under its renamed name. */
package D3;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class h0_2 {
    public static void s(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
