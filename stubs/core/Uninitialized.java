/* Stand-in for Kotlin's UNINITIALIZED_VALUE marker under the name the app's code uses. */
package core;

public final class Uninitialized {
    public static final Uninitialized VALUE = new Uninitialized();

    private Uninitialized() {
    }
}
