/* Stand-in for a Material end-icon refresh callback under the name the app's code uses. */
package app.textfield;

public interface Refreshable {
    void onRefresh();
}
