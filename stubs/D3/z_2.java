/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package D3;

public class z_2 {
    public z_2(Object a, Object b, Object c, Object d, Object e, int kind) {
    }
}
