/* Stand-in for the asset-pack session status rules under the name the app's code uses. */
package app.background;

public final class SessionStates {
    private SessionStates() {
    }

    public static boolean matches(int current, int reported) {
        return current == reported;
    }
}
