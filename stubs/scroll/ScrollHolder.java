/* Stand-in for a scrolling view's scroll-state holder under the name the app's code uses. */
package scroll;

public class ScrollHolder {
    public void setState(int state) {
    }
}
