/* Stand-in for a Kotlin coroutine Job under the name the app's code uses. */
package app.store;

public class X_2 {
    public void e(Object cause) {
    }
}
