/*
 * Supplies the upper page's two tabs: getItem builds each tab's fragment, getPageTitle reads its
 * label from string resources, and getCount fixes the pager at two positions.
 */
package ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.tasks3.PlaylistFragment2;
import app.tasks3.YoutubeFragment;
import velnetec.android.vlcmobileremote.R;

/**
 * The tabs of the remote screen's upper page: the computer's files and YouTube (0) and VLC's
 * playlist (1).
 */
public class PlaylistPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public PlaylistPagerAdapter(Context context, FragmentManager manager) {
        // With this behaviour only the visible tab is resumed; the off-screen one stays started
        // but not resumed.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the playlist; the pager calls getItem only when it
        // holds no fragment for that position.
        return position == 0 ? new YoutubeFragment() : new PlaylistFragment2();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.tab_browse : R.string.tab_playlist);
    }
}
