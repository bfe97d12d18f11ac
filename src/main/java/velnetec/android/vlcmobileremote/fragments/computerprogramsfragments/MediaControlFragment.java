/*
 * Shows media buttons (play/pause, next, previous, volume up and down) above mouse controls
 * supplied by the FragmentWithMouseControls base class. onCreateView inflates the layout, gives
 * both panels the host activity's stroked background, asks the base class to add mouse controls,
 * then themes and wires the buttons. Every button tap is forwarded to the shared
 * KeyboardInputHelper, after which an interstitial may be shown.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetec.vmrremote.KeyboardInputHelper;

/**
 * A simple {@link FragmentWithMouseControls} subclass.
 * Use the {@link MediaControlFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MediaControlFragment extends FragmentWithMouseControls implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";

    public MediaControlFragment() {

    }

    public static MediaControlFragment newInstance(String param1) {
        MediaControlFragment fragment = new MediaControlFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_control, container, false);
        ConstraintLayout containerTop = (ConstraintLayout) view.findViewById(R.id.container_top);
        ConstraintLayout extraControlsLayout = (ConstraintLayout) view.findViewById(R.id.extra_controls_layout);
        // When no activity is attached, getActivity returns null and both panels keep their layout
        // backgrounds.
        CustomActionBarActivity activity = (CustomActionBarActivity) getActivity();
        if (activity != null) {
            containerTop.setBackground(activity.getStrokedDrawable());
            extraControlsLayout.setBackground(activity.getStrokedDrawable());
        }
        // Mouse controls are added by the base class, given the media container's id and the
        // string "media".
        addMouseControlsToContainer(R.id.mouse_controls_container_media,"media");
        setupButtonClicks(view);
        return view;
    }

    void setupButtonClicks(View mainView) {
        ImageButton playPauseButton = (ImageButton) mainView.findViewById(R.id.media_toggle_pause_button);
        ImageButton nextButton = (ImageButton) mainView.findViewById(R.id.media_next_button);
        ImageButton previousButton = (ImageButton) mainView.findViewById(R.id.media_previous_button);
        ImageButton volumeUp = (ImageButton) mainView.findViewById(R.id.media_volume_up_button);
        ImageButton volumeDown = (ImageButton) mainView.findViewById(R.id.media_volume_down_button);

        // Dark theme gets white icons and any other theme the black ones; the choice is made once,
        // when the view is created.
        if (ThemeChangeHelper.isDarkTheme()) {
            playPauseButton.setImageResource(R.drawable.ic_play_pause_circle_white);
            nextButton.setImageResource(R.drawable.ic_next_white_36dp);
            previousButton.setImageResource(R.drawable.ic_previous_white_36dp);
            volumeDown.setImageResource(R.drawable.ic_volume_down_white);
            volumeUp.setImageResource(R.drawable.ic_volume_up_white);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_play_pause_circle);
            nextButton.setImageResource(R.drawable.ic_next_black_36dp);
            previousButton.setImageResource(R.drawable.ic_previous_black_36dp);
            volumeDown.setImageResource(R.drawable.ic_volume_down);
            volumeUp.setImageResource(R.drawable.ic_volume_up);
        }

        playPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        volumeUp.setOnClickListener(this);
        volumeDown.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through unchanged, with no check of the mouse-and-keyboard
        // flag, unlike the key buttons in InputFragment.
        KeyboardInputHelper.GetInstance().onClick(v);

        // An interstitial follows any tap when ads are not removed and one is loaded; there is no
        // seen-ads check here, unlike the keyboard-hide path in InputFragment.
        if (!VMRApplication.isAdsRemoved() && RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
            RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
        }
    }
}
