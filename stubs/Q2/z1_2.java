/* Stand-in for a Measurement session timer under the name the app's code uses. */
package Q2;

public class z1_2 {
    public void c() {
    }
}
