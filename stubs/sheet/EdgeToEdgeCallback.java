/* Stand-in for Material's BottomSheetDialog EdgeToEdgeCallback under the name the app's code uses. */
package sheet;

import android.view.View;
import android.view.Window;

import app.compat.WindowInsetsCompat;

public class EdgeToEdgeCallback {
    public final View container;
    public final WindowInsetsCompat insets;
    public Window window;

    public EdgeToEdgeCallback(View container, WindowInsetsCompat insets) {
        this.container = container;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
