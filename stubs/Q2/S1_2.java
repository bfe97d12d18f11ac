/* Stand-in for Measurement's upload batch under the name the app's code uses. */
package Q2;

public class S1_2 {
    public long a;
}
