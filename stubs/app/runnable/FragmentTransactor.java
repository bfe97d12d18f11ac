/* Stand-in for androidx FragmentTransaction (BackStackRecord) under another name the app's code
   uses: the pane and pager transactions (remove = hide, replace = show, addFragment = detach). */
package app.runnable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTransactor extends TransactionBuilder {
    public FragmentTransactor(ViewHandle handle) {
        super(handle.begin());
    }

    /** The pane's earlier fragment leaves view (it stays added, hidden). */
    public FragmentTransactor remove(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** The pane shows this fragment, added hidden at start. */
    public FragmentTransactor replace(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** Animated or plain change; the panes switch without animation. */
    public FragmentTransactor setAnimated(boolean animated) {
        transaction.setTransition(animated ? FragmentTransaction.TRANSIT_FRAGMENT_FADE : FragmentTransaction.TRANSIT_NONE);
        return this;
    }

    /** A pager page that left the window: detached until it comes back. */
    public FragmentTransactor addFragment(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public FragmentTransactor runOnCommit(Runnable runnable) {
        transaction.runOnCommit(runnable);
        return this;
    }
}
