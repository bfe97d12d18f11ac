/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package D3;

public class p_2 {
    public p_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
    }
}
