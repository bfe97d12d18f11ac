/* Stand-in for AndroidX Fragment under the name the app's code uses; the renamed members map onto the real ones. */
package A0;

public class A_2 extends androidx.fragment.app.Fragment {
    // i0: the fragment's view (mView).
    public android.view.View i0;
    // C: the saved state handed to the view (mSavedFragmentState).
    public android.os.Bundle C;
    // S: the host (mHost).
    public E S;
    // U: the parent fragment (mParentFragment).
    public A_2 U;
    // o0: the saved-state owner.
    public SavedStateOwner o0 = new SavedStateOwner();
    // v(): the host's fragment manager holder.
    public Object v() { return getParentFragmentManager(); }
    // w(): the host activity (requireActivity), always one of the app's AppCompat activities.
    public app.support.ActivityContext w() { return (app.support.ActivityContext) requireActivity(); }
    // I(): whether the fragment is visible.
    public boolean I() { return isVisible(); }
    // o0(): whether the fragment adds options to the menu (setHasOptionsMenu).
    public void o0(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
    // Holds the saved-state controller D.
    public static class SavedStateOwner { public final Restorer D = new Restorer(); }
    // Restores saved state into the registry (performRestore).
    public static class Restorer { public void v(android.os.Bundle savedState) { } }
}
