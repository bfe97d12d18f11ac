/* Stand-in for Measurement's upload status update under the name the app's code uses. */
package Q2;

public class d_2 {
    public d_2(int status, long rowId, long timestamp) {
    }
}
