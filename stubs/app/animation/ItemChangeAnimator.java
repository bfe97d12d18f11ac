/* Stand-in for RecyclerView DefaultItemAnimator under the name the app's code uses. */
package app.animation;

import java.util.ArrayList;

public class ItemChangeAnimator {
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList pendingChangeLists = new ArrayList();
    public long changeDuration = 250;
}
