/*
 * Remote-control screen for a web browser. onCreateView inflates the layout, applies the host's
 * stroked backgrounds and adds mouse controls through the base class. It gives four navigation
 * buttons icons for the current theme and hands the launch button to SystemControlHelper. Each
 * navigation button routes to onClick. When browser controls are enabled, onClick forwards the
 * press to KeyboardInputHelper and may show a loaded interstitial. Otherwise it opens the purchase
 * dialog for the "internetbrowsercontrols" product.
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

public class BrowserControlsFragment
        extends
        FragmentWithMouseControls
        implements
        View.OnClickListener
{
    private static final String ARG_PARAM1 = "param1";

    /**
     * The argument passed to newInstance, restored in onCreate when arguments exist; null
     * otherwise.
     */
    private String m_Param1;

    public BrowserControlsFragment() {}

    public static BrowserControlsFragment newInstance(String param1)
    {
        BrowserControlsFragment fragment = new BrowserControlsFragment();
        Bundle bundleArguments = new Bundle();
        bundleArguments.putString(ARG_PARAM1, param1);
        fragment.setArguments(bundleArguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {m_Param1 = getArguments().getString(ARG_PARAM1);}
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState)
    {
        View view = inflater.inflate(
                R.layout.fragment_browser_controls,
                container, false);

        ConstraintLayout containerTop = (ConstraintLayout) view.findViewById(R.id.container_top);
        ConstraintLayout extraControlsLayout = (ConstraintLayout) view.findViewById(R.id.extra_controls_layout);

        // The cast assumes the host is a CustomActionBarActivity. The backgrounds are skipped when
        // no activity is attached.
        CustomActionBarActivity act = (CustomActionBarActivity) getActivity();
        if (act!=null) {
            containerTop.setBackground(act.getStrokedDrawable());
            extraControlsLayout.setBackground(act.getStrokedDrawable());
        }

        // Mouse controls are added by the base class into this container, tagged "browser".
        addMouseControlsToContainer(R.id.mouse_controls_container_browser, "browser");
        setupKeyboardControlButtonClicks(view);
        // The launch button is wired by SystemControlHelper, so its clicks never reach this
        // fragment's onClick.
        SystemControlHelper.GetInstance().setUpButtonsClicks(setupSystemControlButtonClicks(view));

        return view;
    }

    void setupKeyboardControlButtonClicks(View view)
    {
        ImageButton goBackButton            = (ImageButton) view.findViewById(
                R.id.browser_go_back_button);

        ImageButton goForwardButton         = (ImageButton) view.findViewById(
                R.id.browser_go_forward_button);

        ImageButton goHomeButton            = (ImageButton) view.findViewById(
                R.id.browser_go_to_home_button);

        ImageButton refreshButton        = (ImageButton) view.findViewById(
                R.id.browser_refresh_button);

        // Dark theme picks the white icon set; the light theme uses the default drawables.
        if(ThemeChangeHelper.isDarkTheme())
        {
            goBackButton.setImageResource(R.drawable.ic_slow_white_36dp);
            goForwardButton.setImageResource(R.drawable.ic_fast_white_36dp);
            goHomeButton.setImageResource(R.drawable.home_dt);
            refreshButton.setImageResource(R.drawable.ic_refresh_white);
        }
        else
        {
            goBackButton.setImageResource(R.drawable.ic_action_slow);
            goForwardButton.setImageResource(R.drawable.ic_action_fast);
            goHomeButton.setImageResource(R.drawable.home);
            refreshButton.setImageResource(R.drawable.ic_refresh);
        }

        // All four buttons share this fragment as their listener, and onClick forwards the clicked
        // view.
        goBackButton.setOnClickListener(this);
        goForwardButton.setOnClickListener(this);
        goHomeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * Sets the launch button's icon for the theme, logging which theme was used, and returns it as
     * a one-element array.
     */
    ImageButton[] setupSystemControlButtonClicks(View view)
    {
        ImageButton launchButton = view.findViewById(
                R.id.browser_launch_button);

        if(ThemeChangeHelper.isDarkTheme())
        {
            Log.d("Theme","Dark");
            launchButton.setImageResource(R.drawable.ic_visiturl_white);
        }
        else
        {
            Log.d("Theme","Light");
            launchButton.setImageResource(R.drawable.ic_visiturl);
        }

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
        // The feature is checked on every press, so buying it takes effect on the next tap without
        // rebuilding the view.
        if(VMRApplication.IsInternetBrowserControlsEnabled()) {
            KeyboardInputHelper.GetInstance().onClick(view);
            // An interstitial is shown only if ads are not removed and one is already loaded.
            if (!VMRApplication.isAdsRemoved())
                if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded())
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
        }
        else
        {
            //Show the dialogue for purchasing the premium feature
            new ShowPurchasePremiumDialog(getActivity(),
                    InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("internetbrowsercontrols"));
        }
    }
}
