/* Stand-in for AppCompat's ToolbarActionBar under the name the app's code uses. */
package toolbar;

public class ToolbarContext {
    public android.view.Window.Callback windowCallback;

    public android.view.Menu getMenu() {
        return null;
    }
}
