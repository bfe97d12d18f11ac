/* Stand-in for a Play asset-pack listener registry under the name the app's code uses. */
package D3;

public class r_2 {
    public final java.util.HashSet a = new java.util.HashSet();
}
