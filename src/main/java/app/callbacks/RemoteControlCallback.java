package app.callbacks;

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
     * fragment in the left pane and hide the other three; the program tab opens or closes the
     * program menu. Any other item is only marked selected.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        RemoteControlActivity a = this.activity;
        androidx.fragment.app.Fragment shown;
        switch (item.getItemId()) {
            case 2131296875: shown = a.browseListener; break;
            case 2131296876: shown = a.playlistListener; break;
            case 2131296864: shown = a.vlcCloseDialog; break;
            case 2131296878: shown = a.settingsListener; break;
            case 2131296879:
                a.remoteContainer.setVisibility(a.remoteContainer.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
                return true;
            default: return true;
        }
        a.remoteContainer.setVisibility(android.view.View.GONE);
        androidx.fragment.app.FragmentTransaction transaction = a.getSupportFragmentManager().beginTransaction();
        for (androidx.fragment.app.Fragment f : new androidx.fragment.app.Fragment[]{a.browseListener, a.playlistListener, a.vlcCloseDialog, a.settingsListener}) {
            if (f != null && f != shown && f.isAdded()) transaction.hide(f);
        }
        if (shown != null && shown.isAdded()) transaction.show(shown);
        transaction.commitAllowingStateLoss();
        return true;
    }
}
