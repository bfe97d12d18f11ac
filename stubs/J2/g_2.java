/* Stand-in for a library client (GMS AppSet internals) under the name the app's code uses. */
package J2;

import android.content.Context;

public class g_2 {
    public final Context context;

    public g_2(Context context, Object options) {
        this.context = context;
    }

    public T2.p_2 g() {
        return null;
    }
}
