/* Stand-in for the Measurement utils under the name the app's code uses. */
package Q2;

public class X1_2 {
    public int V() {
        return 0;
    }

    public boolean P(String packageName, String debugPackage) {
        return false;
    }

    public long K() {
        return 0L;
    }

    public void q() {
    }
}
