/* Stand-in for Measurement's component base (zzgx-like) under the name the app's code uses. */
package Q2;

public class W0_2 {
    /** The owning scion or service. */
    public Object z;
    public o_2 K;

    public W0_2() {
    }

    public W0_2(Object owner) {
        this.z = owner;
    }

    public void q() {
    }

    public void r() {
    }

    public void s() {
    }

    public boolean x() {
        return false;
    }
}
