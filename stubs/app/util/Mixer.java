/* Stand-in for the compiler's outlined helpers under the name the app's code uses: fragment
   transaction starts and the pager's fragment tag. */
package app.util;

import app.runnable.FragmentTransactor;
import app.runnable.TransactionBuilder;
import app.runnable.ViewHandle;

public final class Mixer {
    private Mixer() {
    }

    public static TransactionBuilder begin(ViewHandle handle, ViewHandle same) {
        return new TransactionBuilder(handle.begin());
    }

    public static FragmentTransactor beginTransaction(ViewHandle handle, ViewHandle same) {
        return new FragmentTransactor(handle);
    }

    /** prefix + containerId + separator + position, e.g. "android:switcher:5:1". */
    public static String makeFragmentTag(int containerId, long position, String prefix, String separator) {
        return prefix + containerId + separator + position;
    }
}
