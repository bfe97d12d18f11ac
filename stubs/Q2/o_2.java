/* Stand-in for a Measurement pending trigger under the name the app's code uses. */
package Q2;

public class o_2 {
    public void c() {
    }
}
