/* Stand-in for asset-pack Dagger static providers under the name the app's code uses. */
package D3;

public final class L_2 {
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();

    private L_2() {
    }
}
