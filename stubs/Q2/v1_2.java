/* Stand-in for the Measurement upload state component under the name the app's code uses. */
package Q2;

public class v1_2 {
    public final d0_2 G = new d0_2();

    public v1_2(Object controller) {
    }

    public void s() {
    }
}
