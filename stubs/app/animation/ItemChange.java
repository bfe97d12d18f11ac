/* Stand-in for DefaultItemAnimator.ChangeInfo under the name the app's code uses. */
package app.animation;

public class ItemChange {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
