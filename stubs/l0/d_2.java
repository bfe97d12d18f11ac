/* Stand-in for AndroidX ViewDragHelper under the name the app's code uses. */
package l0;

public class d_2 {
    public boolean g() {
        return false;
    }
}
