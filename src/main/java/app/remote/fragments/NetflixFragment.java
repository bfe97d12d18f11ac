/*
 * Builds the streaming-service control screen and puts its six registered buttons behind an unlock
 * check. onClick allows a click when netflixUnlocked, lifetimeUnlocked, subscriptionActive or
 * fullVersionUnlocked is set, or when VMRApplication.rewardedUnlock.a() returns true. Otherwise it
 * constructs a P_2 with the "netflixcontrols" key and drops the click. Allowed clicks go to
 * RemoteButtonListener.keyboard, followed by the same h_2 check used in MediaControlsFragment. One
 * more button is handed to RemoteButtonListener.launcher instead of this handler.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.xp;

import app.remote.RemoteButtonListener;
import app.theme.ThemeSettings;
import app.ui3.ThemedActivity;

public class NetflixFragment extends BaseFragment implements View.OnClickListener {


    public NetflixFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_netflix, container, false);
        ConstraintLayout fragmentMediaControlsHeader = view.findViewById(R.id.fragment_media_controls_header);
        ConstraintLayout fragmentMediaControlsCenter = view.findViewById(R.id.fragment_media_controls_center);
        // When the cast result is null, both panels keep the background from the layout.
        ThemedActivity ta = (ThemedActivity) w();

        if (ta != null) {
            fragmentMediaControlsHeader.setBackground(ta.createThemedStrokeDrawable());
            fragmentMediaControlsCenter.setBackground(ta.createThemedStrokeDrawable());
        }
        addFragment(R.id.netflix_controls, "netflix");
        ImageButton playButton = view.findViewById(R.id.netflix_play_button);
        ImageButton previousButton = view.findViewById(R.id.netflix_previous_episode_button);
        ImageButton nextButton = view.findViewById(R.id.netflix_next_episode_button);
        ImageButton pauseButton = view.findViewById(R.id.netflix_pause_button);
        ImageButton fullScreenButton = view.findViewById(R.id.netflix_full_screen_button);
        ImageButton subtitlesButton = view.findViewById(R.id.netflix_subtitles_button);

        // Icons are chosen once per view creation from ThemeSettings.isDarkTheme, with the _b
        // drawables used for the light theme.
        if(ThemeSettings.isDarkTheme){
            playButton.setImageResource(R.drawable.ic_baseline_skip_previous_24);
            previousButton.setImageResource(R.drawable.ic_baseline_fast_rewind_24);
            nextButton.setImageResource(R.drawable.ic_baseline_fast_forward_24);
            pauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
            subtitlesButton.setImageResource(R.drawable.ic_baseline_close_fullscreen_24);
            fullScreenButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        }
        else {
            playButton.setImageResource(R.drawable.ic_baseline_skip_previous_24_b);
            previousButton.setImageResource(R.drawable.ic_baseline_fast_rewind_24_b);
            nextButton.setImageResource(R.drawable.ic_baseline_fast_forward_24_b);
            pauseButton.setImageResource(R.drawable.ic_baseline_pause_24_b);
            subtitlesButton.setImageResource(R.drawable.ic_baseline_close_fullscreen_24_b);
            fullScreenButton.setImageResource(R.drawable.ic_baseline_play_arrow_24_b);
        }

        // The six buttons share onClick, which does not tell them apart; the clicked view itself
        // is what gets forwarded.
        playButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        subtitlesButton.setOnClickListener(this);
        // This fragment never attaches its own onClick to the button below. The button is passed
        // to bindButtons on RemoteButtonListener.launcher in a one-element array, so this
        // fragment's unlock check is not wired to it here.
        RemoteButtonListener bb = RemoteButtonListener.launcher;
        ImageButton next = view.findViewById(R.id.next);
        // The icon for the launcher-bound button is picked separately, with the _b variant for the
        // light theme.
        if(ThemeSettings.isDarkTheme){
            Log.d("Theme", "Dark");
            next.setImageResource(R.drawable.ic_baseline_undo_24);
        }
        else{
            Log.d("Theme", "Light");
            next.setImageResource(R.drawable.ic_baseline_undo_24_b);
        }
        bb.bindButtons(new ImageButton[]{next});
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onClick(View v) {
        // Starts as true, so access is refused unless one of the checks below clears it.
        boolean shouldShowAd = true;
        try{
            Context ctx = VMRApplication.appContext;
            // Both branches of this if apply the same test, so the outcome depends only on the
            // four flags and rewardedUnlock. For example, with all flags false and rewardedUnlock
            // null, shouldShowAd stays true whether or not hasPurchase returns true.
            if(ctx != null && !VMRApplication.hasPurchase(ctx)) {
                if (VMRApplication.netflixUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                    shouldShowAd = false;
                }
                else {
                    xp ad = VMRApplication.rewardedUnlock;
                    if (ad != null && ad.a()) {
                        shouldShowAd = false;
                    }
                }
            }
            else{
                if (VMRApplication.netflixUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                    shouldShowAd = false;
                }
                else {
                    xp ad = VMRApplication.rewardedUnlock;
                    if (ad != null && ad.a()) {
                        shouldShowAd = false;
                    }
                }
            }
        }
        catch (Exception e){
            // Repeats the same test when reading appContext or calling hasPurchase throws, so an
            // exception still ends in a decision instead of leaving onClick.
            if (VMRApplication.netflixUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                shouldShowAd = false;
            }
            else {
                xp ad = VMRApplication.rewardedUnlock;
                if (ad != null && ad.a()) {
                    shouldShowAd = false;
                }
            }
        }
        // A refused click is not forwarded at all. The P_2 is constructed from w() and
        // oq.i(w()).a("netflixcontrols"), and no reference to it is kept.
        if(shouldShowAd){
            new P_2(w(), oq.i(w()).a("netflixcontrols"));
        }
        else{
            // Reached only when access was granted. As in MediaControlsFragment, the view is
            // forwarded before the h_2 check.
            RemoteButtonListener.keyboard.onClick(v);

            if(!VMRApplication.isAdFree() && h_2.b(w()).c()){
                h_2.b(w()).e();
            }
        }

    }


}
