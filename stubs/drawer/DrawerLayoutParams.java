/* Stand-in for DrawerLayout.LayoutParams under the name the app's code uses. */
package drawer;

public class DrawerLayoutParams extends androidx.drawerlayout.widget.DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height) { super(width, height); }
}
