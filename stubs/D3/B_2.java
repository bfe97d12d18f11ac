/* Stand-in for an asset-pack Dagger provider (and delegate) under the name the app's code uses. */
package D3;

public class B_2 {
    public Object A;

    public B_2() {
    }

    public B_2(Object source, int kind) {
    }
}
