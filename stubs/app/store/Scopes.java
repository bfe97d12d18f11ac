/* Stand-in for kotlinx CoroutineScope factory under the name the app's code uses. */
package app.store;

public final class Scopes {
    private Scopes() {
    }

    public static Object scopeOf(Object context) {
        return null;
    }
}
