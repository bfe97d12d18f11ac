/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import android.content.Context;

public class AppService {
    public final Context context;

    public AppService(Context context, ServiceState state, ActionHandler handler, Notifier notifier, Preferences preferences) {
        this.context = context;
    }
}
