/* Stand-in for the Measurement service connection under the name the app's code uses. */
package Q2;

public class s1_2 {
    public Q2.t1_2 B;
}
