/*
 * Remote-control screen for Amazon Prime playback. onCreateView inflates the layout and applies
 * the host's stroked backgrounds. It adds mouse controls through the base class, gives six
 * keyboard buttons icons for the current theme, and hands the launch button to
 * SystemControlHelper. Each keyboard button routes to onClick. When the feature is enabled,
 * onClick forwards the press to KeyboardInputHelper and may show a loaded interstitial unless ads
 * were removed. Otherwise it opens the purchase dialog for the "amazonprimecontrols" product.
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

public class AmazonPrimeControlsFragment
        extends
        FragmentWithMouseControls
        implements
        View.OnClickListener
{

    /**
     * Bundle key newInstance stores its argument under; onCreate fetches the arguments but keeps
     * no value from them.
     */
    private static final String ARG_PARAM1 = "param1";


    /**
     * Holds the fragment's root view once onViewCreated has run; null before that.
     */
    View rootView;

    public AmazonPrimeControlsFragment() {}

    public static AmazonPrimeControlsFragment newInstance(String param1)
    {
        AmazonPrimeControlsFragment fragment = new AmazonPrimeControlsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState)
    {
        View view = inflater.inflate(
                R.layout.fragment_amazon_prime_controls,
                container,
                false);

        ConstraintLayout containerTop = (ConstraintLayout) view.findViewById(R.id.container_top);
        ConstraintLayout extraControlsLayout = (ConstraintLayout) view.findViewById(R.id.extra_controls_layout);

        // The cast assumes the host is a CustomActionBarActivity. The null check skips the
        // backgrounds when the fragment has no activity.
        CustomActionBarActivity act = (CustomActionBarActivity) getActivity();
        if (act != null) {
            containerTop.setBackground(act.getStrokedDrawable());
            extraControlsLayout.setBackground(act.getStrokedDrawable());
        }

        // Mouse controls are added by the base class into this container, tagged "prime".
        addMouseControlsToContainer(R.id.mouse_controls_container_prime, "prime");
        setupKeyboardControlButtonClicks(view);
        // The launch button is wired by SystemControlHelper, not by this fragment's onClick.
        SystemControlHelper.GetInstance().setUpButtonsClicks(setupSystemControlButtonClicks(view));

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getView() != null) { rootView = getView(); }
        }

    void setupKeyboardControlButtonClicks(View view)
    {
        ImageButton togglePauseButton   = (ImageButton) view.findViewById(
                        R.id.amazon_prime_toggle_pause_button);

        ImageButton fastForwardButton   = (ImageButton) view.findViewById(
                R.id.amazon_prime_forward_button);

        ImageButton rewindButton        = (ImageButton) view.findViewById(
                R.id.amazon_prime_rewind_button);

        ImageButton toggleFullScreenButton   = (ImageButton) view.findViewById(
                R.id.amazon_prime_toggle_full_screen_button);

        ImageButton volumeUpButton   = (ImageButton) view.findViewById(
                R.id.amazon_prime_volume_up_button);

        ImageButton volumeDownButton   = (ImageButton) view.findViewById(
                R.id.amazon_prime_volume_down_button);


        // The dark theme uses the white variant of every icon; otherwise the default icons are
        // used.
        if(ThemeChangeHelper.isDarkTheme()) {
            togglePauseButton.setImageResource(
                    R.drawable.ic_play_pause_circle_white);
            fastForwardButton.setImageResource(R.drawable.ic_fastforward_white);
            rewindButton.setImageResource(R.drawable.ic_rewind_white);
            toggleFullScreenButton.setImageResource(R.drawable.ic_fullscreen_white);
            volumeDownButton.setImageResource(R.drawable.ic_volume_down_white);
            volumeUpButton.setImageResource(R.drawable.ic_volume_up_white);
        }
        else {

            togglePauseButton.setImageResource(
                    R.drawable.ic_play_pause_circle);


            fastForwardButton.setImageResource(R.drawable.ic_fastforward);
            rewindButton.setImageResource(R.drawable.ic_rewind);
            toggleFullScreenButton.setImageResource(R.drawable.ic_fullscreen);
            volumeDownButton.setImageResource(R.drawable.ic_volume_down);
            volumeUpButton.setImageResource(R.drawable.ic_volume_up);
        }
        // All six buttons share this fragment as their listener. onClick passes on the clicked
        // view, so the helper gets the specific button.
        togglePauseButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        toggleFullScreenButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
    }

    /**
     * Sets the launch button's icon for the theme and returns it as a one-element array for
     * SystemControlHelper.
     */
    ImageButton[] setupSystemControlButtonClicks(View view)
    {
        ImageButton launchButton = (ImageButton) view.findViewById(R.id.amazon_prime_launch_button);

        if(ThemeChangeHelper.isDarkTheme())
            launchButton.setImageResource(R.drawable.ic_prime_white);
        else
            launchButton.setImageResource(R.drawable.ic_prime);

        return new ImageButton[] {launchButton};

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
    public void onClick(View view)
    {
        // Each press on a keyboard button checks the feature again, so a purchase made while the
        // screen is open takes effect on the next tap.
        if(VMRApplication.IsAmazonPrimeControlsEnabled())
        {
            KeyboardInputHelper.GetInstance().onClick(view);
            // An interstitial is shown only when ads are not removed and one is already loaded;
            // nothing is requested here.
            if(!VMRApplication.isAdsRemoved())
                if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded())
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
        }
        else
        {
            //Show the dialogue for purchasing the premium feature
            new ShowPurchasePremiumDialog(getActivity(),
                    InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("amazonprimecontrols"));
        }
    }
}
