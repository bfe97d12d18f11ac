package app.callbacks;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.RemoteControlActivity;

import app.input.ModeChangeListener;

import q3.o_2;

public final class RemoteControlCallback implements ModeChangeListener, o_2 {

    public final RemoteControlActivity activity;

    public RemoteControlCallback(RemoteControlActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the flag first, then posts MultiTask kind 0 to the UI thread so the nav and ads
     * follow it.
     */
    @Override
    public void a(boolean isHidden) {
        RemoteControlActivity a = this.activity;
        a.isFabShown = isHidden;
        a.runOnUiThread(new MultiTask(a, isHidden));
    }

    /**
     * A bottom-navigation tab was picked. The input, media, apps and system tabs show their
     * fragment in the input pane and hide the other three; the program tab opens or closes the
     * program list. Any other item is only marked selected.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        RemoteControlActivity a = this.activity;
        androidx.fragment.app.Fragment shown;
        switch (item.getItemId()) {
            case R.id.menu_remote: shown = a.browseListener; break;
            case R.id.menu_remote_browse: shown = a.playlistListener; break;
            case R.id.menu_playlist: shown = a.vlcCloseDialog; break;
            case R.id.menu_system_power: shown = a.settingsListener; break;
            case R.id.menu_tools:
                // The program tab (as in the older RemoteControlActivity22): without an active
                // program it opens the program list; with the list up it closes it and the input
                // pane, showing the active program; otherwise it opens the list only when the
                // input pane is not up, and always closes the input pane.
                if (a.secondaryFragment == null) {
                    a.progressContainer.setVisibility(android.view.View.GONE);
                    a.remoteContainer.setVisibility(android.view.View.VISIBLE);
                } else if (a.remoteContainer.getVisibility() == android.view.View.VISIBLE) {
                    a.remoteContainer.setVisibility(android.view.View.GONE);
                    a.progressContainer.setVisibility(android.view.View.GONE);
                } else {
                    if (a.progressContainer.getVisibility() == android.view.View.GONE) {
                        a.remoteContainer.setVisibility(android.view.View.VISIBLE);
                    }
                    a.progressContainer.setVisibility(android.view.View.GONE);
                }
                return true;
            default: return true;
        }
        // The input tabs show the input pane with their fragment.
        a.remoteContainer.setVisibility(android.view.View.GONE);
        a.progressContainer.setVisibility(android.view.View.VISIBLE);
        androidx.fragment.app.FragmentTransaction transaction = a.getSupportFragmentManager().beginTransaction();
        for (androidx.fragment.app.Fragment f : new androidx.fragment.app.Fragment[]{a.browseListener, a.playlistListener, a.vlcCloseDialog, a.settingsListener}) {
            if (f != null && f != shown && f.isAdded()) transaction.hide(f);
        }
        if (shown != null && shown.isAdded()) transaction.show(shown);
        transaction.commitAllowingStateLoss();
        return true;
    }
}
