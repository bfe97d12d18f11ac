/*
 * Builds the media-transport screen. It inflates the layout, gives the header and center panels
 * the host activity's stroke background, picks dark or light icons, and routes all five buttons to
 * one click handler. Each click is passed to the shared RemoteButtonListener.keyboard. Then, when
 * the app is not ad-free and h_2.b(w()).c() returns true, h_2.b(w()).e() is called.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.h_2;

import app.remote.RemoteButtonListener;
import app.theme.ThemeSettings;
import app.ui3.ThemedActivity;

public class MediaControlsFragment extends BaseFragment implements View.OnClickListener {


    public MediaControlsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_media_player_controls, container, false);
        ConstraintLayout fragmentMediaControlsHeader = view.findViewById(R.id.fragment_media_controls_header);
        ConstraintLayout fragmentMediaControlsCenter = view.findViewById(R.id.fragment_media_controls_center);
        // The cast result is only used for the two backgrounds; when it is null both panels keep
        // the background from the layout.
        ThemedActivity ta = (ThemedActivity) w();

        if (ta != null) {
            // createThemedStrokeDrawable() is called once per panel, so each panel gets the result
            // of its own call.
            fragmentMediaControlsHeader.setBackground(ta.createThemedStrokeDrawable());
            fragmentMediaControlsCenter.setBackground(ta.createThemedStrokeDrawable());
        }
        addFragment(R.id.media_controls, "media");
        ImageButton previousButton = view.findViewById(R.id.previous_button);
        ImageButton stopButton = view.findViewById(R.id.stop_button);
        ImageButton nextButton = view.findViewById(R.id.next_button);
        ImageButton playPauseButton = view.findViewById(R.id.play_pause_button);
        ImageButton fullScreenButton = view.findViewById(R.id.full_screen_button);

        // ThemeSettings.isDarkTheme is read only while the view is built, and the _b drawables are
        // used when it is false. A later change to the flag takes effect only when onCreateView
        // runs again.
        if(ThemeSettings.isDarkTheme){
            previousButton.setImageResource(R.drawable.ic_baseline_skip_previous_24);
            stopButton.setImageResource(R.drawable.ic_baseline_stop_24);
            nextButton.setImageResource(R.drawable.ic_baseline_skip_next_24);
            fullScreenButton.setImageResource(R.drawable.ic_baseline_close_fullscreen_24);
            playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        }
        else {
            previousButton.setImageResource(R.drawable.ic_baseline_skip_previous_24_b);
            stopButton.setImageResource(R.drawable.ic_baseline_stop_24_b);
            nextButton.setImageResource(R.drawable.ic_baseline_skip_next_24_b);
            fullScreenButton.setImageResource(R.drawable.ic_baseline_close_fullscreen_24_b);
            playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24_b);
        }

        // All five buttons share this fragment as listener, and onClick does not tell them apart.
        // It hands the clicked view to RemoteButtonListener.keyboard, which receives the view
        // itself.
        previousButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);

        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onClick(View v) {
        // Forwarding comes first, so the button's action is passed on even when the h_2 call below
        // follows.
        RemoteButtonListener.keyboard.onClick(v);

        if(!VMRApplication.isAdFree() && h_2.b(w()).c()){
            h_2.b(w()).e();
        }

    }
}
