/* Stand-in for a Play asset-pack failure callback under the name the app's code uses. */
package s4;

public class d_2 {
    public d_2(int kind) {
    }
}
