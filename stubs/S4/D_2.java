/* Stand-in for a library component (Play asset packs internals) under the name the app's code uses. */
package S4;

import android.content.Context;

public final class D_2 {
    public final Context context;
    public final Object component;

    public D_2(Context context, Object component) {
        this.context = context;
        this.component = component;
    }
}
