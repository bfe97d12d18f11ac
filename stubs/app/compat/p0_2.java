/* Stand-in for androidx.core WindowInsetsControllerCompat under the name the app's code uses. */
package app.compat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class p0_2 {
    /** The controller implementation: r() shows the soft keyboard. */
    public static class Impl {
        public final WindowInsetsControllerCompat controller;

        public Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void r() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }

    public final Impl a;

    public p0_2(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    public p0_2(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }
}
