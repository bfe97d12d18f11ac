/* Stand-in for the Play Core service connection manager under its renamed name. */
package I3;

import android.os.Handler;
import android.os.Looper;

public class h_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler requests are posted to. */
    public Handler a() {
        return handler;
    }
}
