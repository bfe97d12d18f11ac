/* Stand-in for AndroidX WindowInsetsCompat under the name the app's code uses. */
package e0;

public class k0_2 {
    public final Impl a = new Impl();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public k0_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    public k0_2 f(int left, int top, int right, int bottom) {
        return new k0_2(left, top, right, bottom);
    }

    /* Stand-in for the insets implementation; m() is isConsumed(). */
    public static class Impl {
        public boolean m() {
            return false;
        }
    }
}
