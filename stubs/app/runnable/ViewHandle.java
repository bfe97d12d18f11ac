/* Stand-in for androidx FragmentManager under the name the app's code uses: holds the manager and
   the transaction begun last through it (app.util.Mixer), which setVisible and commit act on. */
package app.runnable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ViewHandle {
    public final FragmentManager manager;
    public FragmentTransaction current;

    public ViewHandle(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction begin() {
        current = manager.beginTransaction();
        return current;
    }

    /** findFragmentByTag. */
    public AppFragment findFragment(String tag) {
        return (AppFragment) manager.findFragmentByTag(tag);
    }

    /** setReorderingAllowed on the current transaction. */
    public void setVisible(boolean allowed) {
        current.setReorderingAllowed(allowed);
    }

    public void commit() {
        current.commit();
    }
}
