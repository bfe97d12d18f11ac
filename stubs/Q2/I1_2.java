/* Stand-in for Measurement's sGTM upload row under the name the app's code uses. */
package Q2;

public class I1_2 {
    public long z;
    public long E;
}
