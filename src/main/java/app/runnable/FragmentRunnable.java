package app.runnable;

/**
 * Kind 7: a pager page that comes back into the window is attached again (run after the pager's
 * transaction has been committed).
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final AppFragment fragment;

    public FragmentRunnable(int kind, AppFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isDetached()) {
            fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitAllowingStateLoss();
        }
    }
}
