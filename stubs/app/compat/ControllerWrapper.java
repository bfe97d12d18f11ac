/* Stand-in for AndroidX WindowInsetsControllerCompat's API 30 impl under the name the app's code uses. */
package app.compat;

import android.view.View;
import android.view.WindowInsetsController;

public final class ControllerWrapper {
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public ControllerWrapper(int kind, View view) {
        this.kind = kind;
        this.view = view;
        if (view != null) {
            this.controller = view.getWindowInsetsController();
        }
    }
}
