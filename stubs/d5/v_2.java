/* Stand-in for a Kotlin collections helper (mapCapacity) under the name the app's code uses. */
package d5;

public final class v_2 {
    private v_2() {
    }

    public static int u(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }
}
