/* Stand-in for Material's BottomSheetDialog under the name the app's code uses. */
package sheet;

import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class ServiceBinder {
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public final Behavior behavior = new Behavior();
    public View container;

    public Window getWindow() {
        return null;
    }

    /* The sheet behavior; Y holds its callbacks. */
    public static class Behavior {
        public final ArrayList Y = new ArrayList();
    }
}
