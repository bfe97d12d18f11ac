/* Stand-in for a Dagger InstanceFactory holding the context under the name the app's code uses. */
package app.component;

import android.content.Context;

public final class ContextHolder {
    public final int kind;
    public final Context context;

    public ContextHolder(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
