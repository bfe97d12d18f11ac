/*
 * Base for the service remote fragments: a default layout, no saved state, and addFragment to
 * place a RemoteInputFragment in a container of the subclass's layout.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;

import app.runnable.AppFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends AppFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    /**
     * outState is emptied and super is not called, so nothing is saved; final keeps subclasses
     * from changing that.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Start from a clean state
        outState.clear();
    }

    public final void addFragment(int layoutContainerId, String tag) {
        RemoteInputFragment keypadFragment = new RemoteInputFragment();
        Bundle args = new Bundle();
        keypadFragment.setArguments(args);

        // Set on the instance before commit(), which runs the add later, so it is already true
        // when the keypad's lifecycle starts.
        keypadFragment.clickPending = true;

        // Add the keypad fragment to the given container
        FragmentManager _fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = _fm.beginTransaction();
        transaction.add(layoutContainerId, keypadFragment, tag);
        transaction.commit();
    }
}
