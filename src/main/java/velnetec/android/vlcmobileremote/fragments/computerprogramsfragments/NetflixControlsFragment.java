/*
 * Shows the Netflix remote screen: it inflates the layout, gives two containers the activity's
 * stroked background, adds mouse controls, and sets theme-matched icons on six playback buttons
 * and a launch button. The six playback buttons report to this fragment's onClick. That handler
 * checks whether the Netflix feature is enabled. If it is, the click goes to KeyboardInputHelper
 * and a loaded interstitial may follow. If not, a purchase dialog opens instead. The launch button
 * gets no listener here; it is themed and then handed in a one-element array to the
 * SystemControlHelper singleton.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link NetflixControlsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NetflixControlsFragment extends FragmentWithMouseControls implements View.OnClickListener{

    public NetflixControlsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment NetflixControlsFragment.
     */

    public static NetflixControlsFragment newInstance(String param1) {
        NetflixControlsFragment fragment = new NetflixControlsFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_netflix_controls, container, false);

        // Both containers are looked up before the activity check. They get the stroked background
        // only when an activity is attached; otherwise they keep the layout's own background.
        ConstraintLayout cl=(ConstraintLayout) view.findViewById(R.id.container_top);
        ConstraintLayout je=(ConstraintLayout) view.findViewById(R.id.extra_controls_layout);

        CustomActionBarActivity ca=((CustomActionBarActivity) (getActivity()));
        if (ca != null) {

            // getStrokedDrawable is called separately for each container rather than once and
            // shared.
            cl.setBackground(ca.getStrokedDrawable());
            je.setBackground(ca.getStrokedDrawable());
        }
        // Passes the superclass the id of this layout's mouse container together with the tag
        // "netflix".
        addMouseControlsToContainer(R.id.mouse_controls_container_netflix, "netflix");
        setupKeyboardControlButtonClicks(view);

        // The launch button's click handling is left to the SystemControlHelper singleton. It
        // receives the array built below, not this fragment as listener.
        SystemControlHelper sh = SystemControlHelper.GetInstance();
        sh.setUpButtonsClicks(setupSystemControlButtonClicks(view));
        return view;
    }

    /**
     * Themes and wires the six playback buttons. Every one of them lands in onClick, which tells
     * them apart only through the view it forwards.
     */
    void setupKeyboardControlButtonClicks(View view){

        ImageButton toggle_pause=view.findViewById(R.id.netflix_toggle_pause_button);
        ImageButton forward=view.findViewById(R.id.netflix_forward_button);
        ImageButton rewind=view.findViewById(R.id.netflix_rewind_button);
        ImageButton full_screen=view.findViewById(R.id.netflix_toggle_full_screen_button);
        ImageButton volume_up=view.findViewById(R.id.netflix_volume_up_button);
        ImageButton volume_down=view.findViewById(R.id.netflix_volume_down_button);
        // Dark theme picks the _white drawable for each icon and light theme picks the plain one.
        // Both branches set all six buttons, so none keeps its layout default.
        if (ThemeChangeHelper.isDarkTheme()) {
            toggle_pause.setImageResource(R.drawable.ic_play_pause_circle_white);
            forward.setImageResource(R.drawable.ic_fastforward_white);
            rewind.setImageResource(R.drawable.ic_rewind_white);
            full_screen.setImageResource(R.drawable.ic_fullscreen_white);
            volume_down.setImageResource(R.drawable.ic_volume_down_white);
            volume_up.setImageResource(R.drawable.ic_volume_up_white);

        }else{
            toggle_pause.setImageResource(R.drawable.ic_play_pause_circle);
            forward.setImageResource(R.drawable.ic_fastforward);
            rewind.setImageResource(R.drawable.ic_rewind);
            full_screen.setImageResource(R.drawable.ic_fullscreen);
            volume_down.setImageResource(R.drawable.ic_volume_down);
            volume_up.setImageResource(R.drawable.ic_volume_up);

        }
        // All six share this fragment as listener, so the premium check in onClick applies to each
        // of them alike.
        toggle_pause.setOnClickListener(this);
        forward.setOnClickListener(this);
        rewind.setOnClickListener(this);
        full_screen.setOnClickListener(this);
        volume_up.setOnClickListener(this);
        volume_down.setOnClickListener(this);
    }


    /**
     * Returns the themed launch button in an array instead of setting a listener, so onCreateView
     * can pass it to SystemControlHelper.setUpButtonsClicks.
     */
    ImageButton[] setupSystemControlButtonClicks(View view){
        ImageButton launch_btn=view.findViewById(R.id.netflix_launch_button);
        if (ThemeChangeHelper.isDarkTheme()) {
            Log.d("Theme", "Dark");
            launch_btn.setImageResource(R.drawable.ic_netflix_white);
        }else{
            Log.d("Theme", "Light");
                launch_btn.setImageResource(R.drawable.ic_netflix);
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

    @Override
    public void onClick(View v) {

        // Premium gate. With the Netflix feature enabled, the click is forwarded and an ad may
        // follow. Without it, nothing is forwarded and a dialog for the product key
        // "netflixcontrols" is built instead.
        if(VMRApplication.IsNetflixControlsEnabled()) {
            KeyboardInputHelper.GetInstance().onClick(v);

            // The ad comes only after the command has been forwarded. It needs ads not removed and
            // an interstitial already loaded; otherwise the click produces no ad.
            if (!VMRApplication.isAdsRemoved()) {

                if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                }
            }
        }else{
            // The product passed to the dialog is looked up by key from the InAppPurchaseHelper
            // instance for the current activity.
            new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("netflixcontrols"));
        }
    }
}
