/* Stand-in for ConstraintLayout's ConstraintWidget under the name the app's code uses. */
package L;

public class d_2 {
    public int[] p0 = new int[2];
    public int[] t = new int[2];
    public float W;
    public boolean E;
    public int b0;
    public int c0;

    public int q() {
        return 0;
    }

    public int k() {
        return 0;
    }

    public void O(int width) {
    }

    public void L(int height) {
    }

    public void I(int baseline) {
    }
}
