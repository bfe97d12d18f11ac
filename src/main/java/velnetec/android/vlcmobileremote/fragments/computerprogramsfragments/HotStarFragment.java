/*
 * Provides one remote-control screen that pairs mouse controls with six themed playback and volume
 * buttons and a launch button. onCreateView inflates the layout and sets stroked backgrounds from
 * the host activity. It registers mouse controls under this screen's container id and key, then
 * wires the buttons. The six buttons route taps to onClick, which consults this screen's enable
 * flag on VMRApplication. If the flag is set, the tap goes to KeyboardInputHelper and a loaded
 * interstitial may follow; if not, a purchase dialog is built for this screen's product. The
 * launch button is registered separately with SystemControlHelper.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetec.vmrremote.KeyboardInputHelper;
import com.velnetec.vmrremote.SystemControlHelper;

/**
 * Fragment for hotstar remote
 *
 */
public class HotStarFragment extends FragmentWithMouseControls implements View.OnClickListener {

    /**
     * Static Factory method for fragment
     */
    public static HotStarFragment newInstance() {
        // The empty Bundle makes getArguments non-null for this instance; nothing in the class
        // reads from it.
        HotStarFragment fragment = new HotStarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds no behaviour of its own beyond the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container attaches the returned view itself;
        // attaching it here too would make adding it fail.
        View fragmentView = inflater.inflate(R.layout.fragment_hot_star, container, false);
        ConstraintLayout constraintLayout = fragmentView.findViewById(R.id.container_top);
        ConstraintLayout inner_constraintLayout = fragmentView.findViewById(R.id.extra_controls_layout);
        // The cast throws if the host is not a CustomActionBarActivity; a null activity skips only
        // the two stroked backgrounds.
        CustomActionBarActivity activity = (CustomActionBarActivity) getActivity();
        if(activity!=null){
            constraintLayout.setBackground(activity.getStrokedDrawable());
            inner_constraintLayout.setBackground(activity.getStrokedDrawable());
        }
        // The container id and key are specific to this screen and are passed to the inherited
        // mouse-control setup.
        addMouseControlsToContainer(R.id.mouse_controls_container_hotstar,"hotstar");
        setupKeyboardControlButtonClicks(fragmentView);
        // Because the launch button never gets this fragment as listener, its clicks are not gated
        // by the enable check in onClick.
        SystemControlHelper.GetInstance().setUpButtonsClicks(setupSystemControlButtonClicks(fragmentView));

        return fragmentView;
    }

    /**
     * Each id must be present in the inflated layout, since a missing one yields null and the
     * image or listener call on it throws.
     */
    void setupKeyboardControlButtonClicks(View fragmentView){
        ImageButton playpuase=fragmentView.findViewById(R.id.hotstar_toggle_pause_button);
        ImageButton forward=fragmentView.findViewById(R.id.hotstar_forward_button);
        ImageButton backward=fragmentView.findViewById(R.id.hotstar_rewind_button);
        ImageButton fullscreen=fragmentView.findViewById(R.id.hotstar_toggle_full_screen_button);
        ImageButton volume_up=fragmentView.findViewById(R.id.hotstar_volume_up_button);
        ImageButton volume_down=fragmentView.findViewById(R.id.hotstar_volume_down_button);
        // The theme is checked once when the view is built. Dark theme selects white icons, so the
        // forward button gets ic_fastforward_white; light theme selects ic_fastforward. Nothing in
        // this class reapplies them later.
        if(ThemeChangeHelper.isDarkTheme()){
            // Debug log under the tag Theme recording which icon set was applied.
            Log.d("Theme","Dark");
            playpuase.setImageResource(R.drawable.ic_play_pause_circle_white);
            forward.setImageResource(R.drawable.ic_fastforward_white);
            backward.setImageResource(R.drawable.ic_rewind_white);
            fullscreen.setImageResource(R.drawable.ic_fullscreen_white);
            volume_down.setImageResource(R.drawable.ic_volume_down_white);
            volume_up.setImageResource(R.drawable.ic_volume_up_white);
        }
        else {
            Log.d("Theme","Light");
            playpuase.setImageResource(R.drawable.ic_play_pause_circle);
            forward.setImageResource(R.drawable.ic_fastforward);
            backward.setImageResource(R.drawable.ic_rewind);
            fullscreen.setImageResource(R.drawable.ic_fullscreen);
            volume_down.setImageResource(R.drawable.ic_volume_down);
            volume_up.setImageResource(R.drawable.ic_volume_up);
        }
        // The same listener serves all six buttons, so the tapped view itself is what onClick
        // forwards.
        playpuase.setOnClickListener(HotStarFragment.this);
        forward.setOnClickListener(HotStarFragment.this);
        backward.setOnClickListener(HotStarFragment.this);
        fullscreen.setOnClickListener(HotStarFragment.this);
        volume_up.setOnClickListener(HotStarFragment.this);
        volume_down.setOnClickListener(HotStarFragment.this);
    }

    /**
     * Applies the themed launch icon and wraps the single button in an array, as
     * setUpButtonsClicks expects.
     */
    ImageButton[] setupSystemControlButtonClicks(View fragmentView){
        ImageButton launchButton=fragmentView.findViewById(R.id.hotstar_launch_button);
        if(ThemeChangeHelper.isDarkTheme()){
            launchButton.setImageResource(R.drawable.ic_hotstar_white);
        }
        else{
            launchButton.setImageResource(R.drawable.ic_hotstar);
        }
        return (new ImageButton[]{launchButton});
    }

    /**
     * Both attach and detach only call through to the superclass.
     */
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
        // The enable flag is consulted on each tap rather than cached. When it is set, input goes
        // out first, and an interstitial is shown only if ads are not removed and one is already
        // loaded.
        if(VMRApplication.IsHotstarControlsEnabled()){
            KeyboardInputHelper.GetInstance().onClick(v);
            if(!VMRApplication.isAdsRemoved()){
                if(RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded())
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
            }
        }
        else{
            // Only constructs the purchase dialog with this screen's product, which is fetched by
            // key from InAppPurchaseHelper; no key input is forwarded on this path.
            new ShowPurchasePremiumDialog(getActivity(),InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("controls_hot_star"));
        }
    }
}
