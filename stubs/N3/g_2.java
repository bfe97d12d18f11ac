/* Stand-in for FirebaseApp under its renamed name. */
package N3;

import android.content.Context;

public class g_2 {
    public Context a;

    /** Checks the app was not deleted. */
    public void a() {
    }
}
