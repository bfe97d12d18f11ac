/* Stand-in for Measurement's local store under the name the app's code uses. */
package Q2;

public class n_2 extends W0_2 {
    public n_2(Object owner) {
        super(owner);
    }

    public void x(Object id) {
    }

    public boolean w(String appId) {
        return false;
    }

    public void C(Object id) {
    }

    public void A() {
    }

    public boolean X() {
        return false;
    }

    public android.database.sqlite.SQLiteDatabase f0() {
        throw new UnsupportedOperationException();
    }
}
