/* Stand-in for androidx Fragment under the name the app's code uses: the real Fragment (through
   A0.A_2, the same class under another name) with its renamed members mapped onto the real ones. */
package app.runnable;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.support.ActivityContext;

public class AppFragment extends A0.A_2 {
    /** mCalled under its renamed name; the lifecycle bridges below call the real super methods. */
    public boolean d0;

    public AppFragment() {
        super();
    }

    /** requireActivity under its renamed name. */
    @Override
    public final ActivityContext w() {
        return (ActivityContext) requireActivity();
    }

    /** requireActivity: the host, always one of the app's AppCompat activities. */
    /** Whether the fragment is added and has its view. */
    public boolean isReady() {
        return isAdded() && getView() != null;
    }

    public final ActivityContext requireHostActivity() {
        return (ActivityContext) requireActivity();
    }

    /** getActivity: the host, or null while detached. */
    public final ActivityContext getHostActivity() {
        return (ActivityContext) getActivity();
    }

    /** requireContext under its renamed name. */
    public final Context getHostContext() {
        return requireContext();
    }

    /** getActivity, as the app's AppCompat activity. */
    public final ActivityContext getActivityContext() {
        return (ActivityContext) getActivity();
    }

    /** getContext under its renamed name. */
    public final Context context() {
        return getContext();
    }

    /** isVisible under its renamed name. */
    public final boolean isShowing() {
        return isVisible();
    }

    /** setUserVisibleHint under its renamed name. */
    public void setUserVisible(boolean visible) {
        setUserVisibleHint(visible);
    }

    public final Resources getHostResources() {
        return getResources();
    }

    /* Lifecycle methods under their renamed names: O = onCreateView, V = onPause, X = onResume,
       Y = onSaveInstanceState, M = onContextItemSelected, P = onDestroyView. */
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    public void V() {
    }

    @Override
    public void onPause() {
        super.onPause();
        V();
    }

    public void X() {
    }

    @Override
    public void onResume() {
        super.onResume();
        X();
    }

    public void Y(Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Y(outState);
    }

    public boolean M(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return M(item);
    }

    public void P() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        P();
    }
}
