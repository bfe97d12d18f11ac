/* Stand-in for RecyclerView.ViewHolder under the name the app's code uses. */
package app.animation;

public class ItemHolder {
    public android.view.View view;
}
