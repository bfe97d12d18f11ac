/*
 * Hosts the playlist browser pager. onCreateView gives the ViewPager a PlaylistPagerAdapter built
 * from the host activity and its support manager. It then links the activity's tab strip to the
 * pager and registers a PageChangeListener so the static currentPage follows the selected page.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.R;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.RemoteControlActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ui.PlaylistPagerAdapter;

public class PlaylistFragment extends AppFragment {
    /**
     * Static, so one value is shared by every instance; in this code only PageChangeListener
     * writes it.
     */
    public static int currentPage;
    public ViewPager viewPager;

    @Override // app.runnable.AppFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.playlist_browse_fragment, viewGroup, false);
        this.viewPager = (ViewPager) view.findViewById(R.id.pager_horizontal);
        PlaylistPagerAdapter playlistPagerAdapter = new PlaylistPagerAdapter(getHostActivity(), getHostActivity().getSupportManager());
        ViewPager viewPager = this.viewPager;
        viewPager.setAdapter(playlistPagerAdapter);
        // The host activity must be a RemoteControlActivity, otherwise this cast throws.
        RemoteControlActivity remoteControlActivity = (RemoteControlActivity) getHostActivity();
        remoteControlActivity.tabStrip.setViewPager(this.viewPager);
        ViewPager viewPager2 = this.viewPager;
        PageChangeListener pageListener = new PageChangeListener();
        if (viewPager2 != null) {
            viewPager2.addOnPageChangeListener(pageListener);
        }
        return view;
    }

    @Override // app.runnable.AppFragment
    public final void onPause() {
        super.onPause();
    }

    @Override // app.runnable.AppFragment
    public final void onResume() {
        super.onResume();
    }
}
