/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package D3;

public class t {
    public t(Object first, Object second, int kind) {
    }
}
