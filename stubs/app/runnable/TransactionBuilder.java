/* Stand-in for androidx FragmentTransaction (BackStackRecord) under the name the app's code uses. */
package app.runnable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class TransactionBuilder {
    public final FragmentTransaction transaction;

    public TransactionBuilder(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add(containerViewId, fragment, tag) as op (1 = add). */
    public TransactionBuilder add(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public TransactionBuilder hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss is set. */
    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
