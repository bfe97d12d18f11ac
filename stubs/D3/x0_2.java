/* Stand-in for the asset-pack Dagger component input under the name the app's code uses. */
package D3;

public class x0_2 {
}
