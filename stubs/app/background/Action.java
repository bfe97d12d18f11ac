/* Stand-in for the asset-pack Callable task interface under the name the app's code uses. */
package app.background;

public interface Action {
    Object call();
}
