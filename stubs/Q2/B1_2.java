/* Stand-in for the Measurement activity lifecycle component under the name the app's code uses. */
package Q2;

public class B1_2 {
    public Object z;
    public boolean C;
    public A1_2 E;

    public void q() {
    }
}
