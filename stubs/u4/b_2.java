/* Stand-in for Firebase Installations' CrossProcessLock under its renamed name. */
package u4;

import android.content.Context;

public class b_2 {
    /** No other process shares the store here, so there is never a lock to take. */
    public static b_2 a(Context context) {
        return null;
    }

    public void b() {
    }
}
