/* Stand-in for Measurement's network component under the name the app's code uses. */
package Q2;

public class a0_2 extends W0_2 {
    public a0_2(Object owner, int kind) {
        super(owner);
    }

    public boolean K() {
        return false;
    }
}
