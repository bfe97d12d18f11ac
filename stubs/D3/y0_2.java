/* Stand-in for the asset-pack Dagger module under the name the app's code uses. */
package D3;

public class y0_2 {
    public y0_2(x0_2 component) {
    }
}
