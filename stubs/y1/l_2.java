/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package y1;

public class l_2 {
    public Object A;

    public l_2(Object first, int kind, Object second) {
    }
}
