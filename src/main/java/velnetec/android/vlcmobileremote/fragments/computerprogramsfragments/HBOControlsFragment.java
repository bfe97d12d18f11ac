/*
 * Builds one remote-control screen whose six playback and volume buttons send input through the
 * KeyboardInputHelper singleton, and whose launch button is handed to the SystemControlHelper
 * singleton. onCreateView inflates the layout and applies the activity's stroked background. It
 * then adds mouse controls under a container id and key, picks light or dark icons, and wires the
 * buttons. Each tap on the six buttons reaches onClick, which checks this screen's
 * application-wide enable flag. When the flag is set, the input is forwarded and an interstitial
 * may be shown; otherwise a purchase dialog is built for this screen's in-app product.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.InAppPurchaseHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.ShowPurchasePremiumDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetec.vmrremote.KeyboardInputHelper;
import com.velnetec.vmrremote.SystemControlHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HBOControlsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HBOControlsFragment extends FragmentWithMouseControls implements View.OnClickListener {

    /**
     * Sets an empty Bundle as arguments, so getArguments returns a non-null, empty bundle; no
     * argument is read anywhere in this class.
     */
    public static HBOControlsFragment newInstance() {
        HBOControlsFragment fragment = new HBOControlsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only delegates to the superclass, as onAttach and onDetach below also do.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the framework adds the returned
        // view to the container itself; attaching it here as well would give the child two
        // parents.
        View fragmentView = inflater.inflate(R.layout.fragment_hbocontrols, container, false);
        ConstraintLayout constraintLayout = fragmentView.findViewById(R.id.container_top);
        ConstraintLayout inner_constraintLayout = fragmentView.findViewById(R.id.extra_controls_layout);
        // The cast assumes the host is a CustomActionBarActivity and throws ClassCastException
        // otherwise; a null activity only skips the stroked backgrounds, leaving the layout's own.
        CustomActionBarActivity activity = (CustomActionBarActivity) getActivity();
        if(activity!=null){
            constraintLayout.setBackground(activity.getStrokedDrawable());
            inner_constraintLayout.setBackground(activity.getStrokedDrawable());
        }
        // The second argument is the key this screen passes to the mouse-control setup; each
        // sibling fragment supplies its own container id and key.
        addMouseControlsToContainer(R.id.mouse_controls_container_hbo,"hbo");

        setupKeyboardControlButtonClicks(fragmentView);
        // The launch button is not given this fragment as listener, so the enable check in onClick
        // never runs for it; its clicks depend entirely on what setUpButtonsClicks attaches.
        SystemControlHelper.GetInstance().setUpButtonsClicks(setupSystemControlButtonClicks(fragmentView));

        return fragmentView;
    }

    /**
     * Every id looked up here must exist in the inflated layout; otherwise findViewById returns
     * null and the first setImageResource call on that button throws.
     */
    void setupKeyboardControlButtonClicks(View fragmentView){
        ImageButton playpuase=fragmentView.findViewById(R.id.hbo_toggle_pause_button);
        ImageButton forward=fragmentView.findViewById(R.id.hbo_forward_button);
        ImageButton backward=fragmentView.findViewById(R.id.hbo_rewind_button);
        ImageButton fullscreen=fragmentView.findViewById(R.id.hbo_toggle_full_screen_button);
        ImageButton volume_up=fragmentView.findViewById(R.id.hbo_volume_up_button);
        ImageButton volume_down=fragmentView.findViewById(R.id.hbo_volume_down_button);
        // The theme is read once per view creation. Dark theme picks the white variants, for
        // example ic_play_pause_circle_white for the play/pause button, while light theme picks
        // ic_play_pause_circle. The icons are not reapplied anywhere else in this class.
        if(ThemeChangeHelper.isDarkTheme()){
            playpuase.setImageResource(R.drawable.ic_play_pause_circle_white);
            forward.setImageResource(R.drawable.ic_fastforward_white);
            backward.setImageResource(R.drawable.ic_rewind_white);
            fullscreen.setImageResource(R.drawable.ic_fullscreen_white);
            volume_down.setImageResource(R.drawable.ic_volume_down_white);
            volume_up.setImageResource(R.drawable.ic_volume_up_white);
        }
        else {
            playpuase.setImageResource(R.drawable.ic_play_pause_circle);
            forward.setImageResource(R.drawable.ic_fastforward);
            backward.setImageResource(R.drawable.ic_rewind);
            fullscreen.setImageResource(R.drawable.ic_fullscreen);
            volume_down.setImageResource(R.drawable.ic_volume_down);
            volume_up.setImageResource(R.drawable.ic_volume_up);
        }
        // All six buttons share this fragment as listener, so onClick receives the tapped view and
        // passes it on unchanged rather than branching on the id itself.
        playpuase.setOnClickListener(HBOControlsFragment.this);
        forward.setOnClickListener(HBOControlsFragment.this);
        backward.setOnClickListener(HBOControlsFragment.this);
        fullscreen.setOnClickListener(HBOControlsFragment.this);
        volume_up.setOnClickListener(HBOControlsFragment.this);
        volume_down.setOnClickListener(HBOControlsFragment.this);
    }

    /**
     * Sets the themed icon on the launch button and returns it as a one-element array, the form
     * setUpButtonsClicks accepts.
     */
    ImageButton[] setupSystemControlButtonClicks(View fragmentView){
        ImageButton launchButton=fragmentView.findViewById(R.id.hbo_launch_button);
        if(ThemeChangeHelper.isDarkTheme()){
            launchButton.setImageResource(R.drawable.ic_hbo_white);
        }
        else{
            launchButton.setImageResource(R.drawable.ic_hbo);
        }
        return (new ImageButton[]{launchButton});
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
        // The flag is re-read on every tap. The key input is forwarded before any ad is
        // considered. While ads are not removed, each tap that finds an interstitial loaded calls
        // showAd.
        if(VMRApplication.IsHBOControlsEnabled()){
            KeyboardInputHelper.GetInstance().onClick(v);
            if(!VMRApplication.isAdsRemoved()){
                if(RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded())
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
            }
        }
        else{
            // The dialog is only constructed here, with the product looked up by this screen's
            // key; no keyboard input is sent while the flag is unset.
            new ShowPurchasePremiumDialog(getActivity(),InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("hbocontrols"));
        }
    }
}
