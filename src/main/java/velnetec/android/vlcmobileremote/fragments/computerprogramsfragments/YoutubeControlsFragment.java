/*
 * Shows the YouTube remote screen: six playback buttons, a launch button and a mouse-control
 * panel, set up in onCreateView after the layout is inflated and the stroked backgrounds are
 * applied. Playback buttons report to this fragment's onClick, which forwards every click to
 * KeyboardInputHelper without a feature check and may then show a loaded interstitial. The launch
 * button gets no listener here. It is themed and passed in a one-element array to the
 * SystemControlHelper singleton, which takes over its click handling.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetec.vmrremote.KeyboardInputHelper;
import com.velnetec.vmrremote.SystemControlHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link YoutubeControlsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class YoutubeControlsFragment extends FragmentWithMouseControls implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";


    private String mParam1;

    public YoutubeControlsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.

     * @return A new instance of fragment YoutubeControlsFragment.
     */

    public static YoutubeControlsFragment newInstance(String param1) {
        YoutubeControlsFragment fragment = new YoutubeControlsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the bare constructor, mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_youtube_controls, container, false);

        ConstraintLayout cl=(ConstraintLayout) view.findViewById(R.id.container_top);

        ConstraintLayout je=(ConstraintLayout) view.findViewById(R.id.extra_controls_layout);

        CustomActionBarActivity ca=((CustomActionBarActivity) (getActivity()));
        // Both containers receive the stroked background only when an activity is attached;
        // otherwise they keep the layout defaults.
        if (ca != null) {

            cl.setBackground(ca.getStrokedDrawable());
            je.setBackground(ca.getStrokedDrawable());
        }
        // Passes the superclass this layout's mouse container id with the tag "youtube".
        addMouseControlsToContainer(R.id.mouse_controls_container_youtube, "youtube");
        setupKeyboardControlsButtonClicks(view);

        // The launch button's listener comes from SystemControlHelper, not from this fragment, so
        // its taps skip onClick and the ad logic there.
        SystemControlHelper sh = SystemControlHelper.GetInstance();
        sh.setUpButtonsClicks(setupSystemControlButtonClicks(view));

        return view;
    }

    /**
     * Themes and wires the six playback buttons. All of them share this fragment's onClick, which
     * relies on KeyboardInputHelper to distinguish them by view.
     */
    ImageButton[] setupKeyboardControlsButtonClicks(View view){

        ImageButton toggle_pause=view.findViewById(R.id.youtube_toggle_pause_button);
        ImageButton forward=view.findViewById(R.id.youtube_forward_button);
        ImageButton rewind=view.findViewById(R.id.youtube_rewind_button);
        ImageButton full_screen=view.findViewById(R.id.youtube_toggle_full_screen_button);
        ImageButton volume_up=view.findViewById(R.id.youtube_volume_up_button);
        ImageButton volume_down=view.findViewById(R.id.youtube_volume_down_button);
        // Dark theme picks each icon's _white drawable and light theme the plain one. Both
        // branches set all six buttons.
        if (ThemeChangeHelper.isDarkTheme()) {
            Log.d("Theme", "Dark");
            toggle_pause.setImageResource(R.drawable.ic_play_pause_circle_white);
            forward.setImageResource(R.drawable.ic_fastforward_white);
            rewind.setImageResource(R.drawable.ic_rewind_white);
            full_screen.setImageResource(R.drawable.ic_fullscreen_white);
            volume_down.setImageResource(R.drawable.ic_volume_down_white);
            volume_up.setImageResource(R.drawable.ic_volume_up_white);
           } else{
            Log.d("Theme", "Light");
                toggle_pause.setImageResource(R.drawable.ic_play_pause_circle);
                forward.setImageResource(R.drawable.ic_fastforward);
                rewind.setImageResource(R.drawable.ic_rewind);
                full_screen.setImageResource(R.drawable.ic_fullscreen);
                volume_down.setImageResource(R.drawable.ic_volume_down);
                volume_up.setImageResource(R.drawable.ic_volume_up);

        }


        if (ThemeChangeHelper.isDarkTheme()) {
            Log.d("Theme", "Dark");
        }else{
            Log.d("Theme", "Light");
        }

        // Listeners are attached through the array. The same array is returned, but onCreateView
        // does not keep it.
        ImageButton[] btns = new ImageButton[]{toggle_pause, forward, rewind, full_screen, volume_up, volume_down};
        for(ImageButton b: btns){
            b.setOnClickListener(this);
        }
        return btns;
    }


    /**
     * Returns the themed launch button in an array instead of wiring it, so onCreateView can give
     * it to SystemControlHelper.setUpButtonsClicks.
     */
    ImageButton[] setupSystemControlButtonClicks(View view){
        ImageButton launch_btn=view.findViewById(R.id.youtube_launch_button);
        if (ThemeChangeHelper.isDarkTheme()) {

                launch_btn.setImageResource(R.drawable.ic_youtube_white);
        }else{

                launch_btn.setImageResource(R.drawable.ic_youtube);

        }

        return new ImageButton[]{launch_btn};
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Unlike the Netflix and system-control screens, every click is forwarded with no premium
     * check and no purchase dialog.
     */
    @Override
    public void onClick(View v) {
        KeyboardInputHelper.GetInstance().onClick(v);

        // After forwarding, an interstitial is shown only when ads are not removed and one is
        // already loaded; otherwise nothing more happens.
        if (!VMRApplication.isAdsRemoved()) {
            if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
            }
        }

    }



}
