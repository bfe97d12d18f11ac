/* Stand-in for AppCompat's MenuBuilder under the name the app's code uses. */
package menus;

public interface PanelMenu extends android.view.Menu {
    void suspendUpdates();

    void resumeUpdates();
}
