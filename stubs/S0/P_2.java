/* Stand-in for RecyclerView.LayoutParams under the name the app's code uses. */
package S0;

import androidx.recyclerview.widget.RecyclerView;

public class P_2 extends RecyclerView.LayoutParams {
    public P_2(int width, int height) {
        super(width, height);
    }
}
