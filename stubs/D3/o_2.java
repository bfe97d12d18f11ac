/* Stand-in for a Play asset-pack listener registry under the name the app's code uses. */
package D3;

public class o_2 {
    public final java.util.HashSet d = new java.util.HashSet();
}
