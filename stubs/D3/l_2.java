/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package D3;

public class l_2 {
    public l_2(Object a, Object b, Object c, int kind) {
    }

    public l_2(Object a, Object b, Object c, Object d) {
    }
}
