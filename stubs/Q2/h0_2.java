/* Stand-in for a Measurement upload helper under the name the app's code uses. */
package Q2;

public class h0_2 {
    public h0_2(Object controller) {
    }
}
