/* Stand-in for a Measurement upload component under the name the app's code uses. */
package Q2;

public class G1_2 {
    public G1_2(Object controller) {
    }

    public void s() {
    }
}
