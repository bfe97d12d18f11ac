/* Stand-in for a Measurement upload component under the name the app's code uses. */
package Q2;

public class c_2 {
    public c_2(Object controller) {
    }

    public void s() {
    }
}
