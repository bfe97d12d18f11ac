/* Stand-in for AndroidX ViewDragHelper under the name the app's code uses (isSettling =
   continueSettling(true)). */
package widget;

public class ScrollHolder {
    public boolean isSettling() {
        return false;
    }
}
