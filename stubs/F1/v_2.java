/* Stand-in for a Play Billing pending request under the name the app's code uses. */
package F1;

public class v_2 {
    public b_2 D;
    public int C;

    public void d(f_2 result) {
    }
}
