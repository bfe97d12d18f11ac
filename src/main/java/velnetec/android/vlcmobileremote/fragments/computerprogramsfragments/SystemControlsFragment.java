/*
 * Shows shutdown, restart, lock and sleep buttons beside a mouse-control panel. onCreateView
 * inflates the layout, applies the activity's stroked background, adds mouse controls and themes
 * and wires the four buttons. Each button click reaches onClick. There, the system power feature
 * flag decides between two paths: forward the click to KeyboardInputHelper with a possible
 * interstitial, or open a purchase dialog.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SystemControlsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SystemControlsFragment extends FragmentWithMouseControls implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";


    private String mParam1;

    public SystemControlsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.

     * @return A new instance of fragment SystemControlsFragment.
     */

    public static SystemControlsFragment newInstance(String param1) {
        SystemControlsFragment fragment = new SystemControlsFragment();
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
        View view=inflater.inflate(R.layout.fragment_system_controls, container, false);

        ConstraintLayout cl=(ConstraintLayout) view.findViewById(R.id.extra_controls_layout);

        CustomActionBarActivity ca=((CustomActionBarActivity) (getActivity()));
        // The background is applied only when an activity is attached; otherwise the container
        // keeps its layout background.
        if (ca != null) {

            cl.setBackground(ca.getStrokedDrawable());
        }
        // The mouse panel here is registered with the tag "media", not a name specific to this
        // screen.
        addMouseControlsToContainer(R.id.mouse_controls_container_system, "media");
        setupButtonsClickEvents(view);
        return view;
    }

    ImageButton[] setupButtonsClickEvents(View view){

        ImageButton shutdown =view.findViewById(R.id.shutdown_button);
        ImageButton restart =view.findViewById(R.id.restart_button);
        ImageButton lock=view.findViewById(R.id.lock_button);
        ImageButton sleep=view.findViewById(R.id.sleep_button);
        // Dark theme picks each icon's _white drawable and light theme the plain one. All four
        // buttons are set in both branches.
        if (ThemeChangeHelper.isDarkTheme()) {

            shutdown.setImageResource(R.drawable.ic_power_white);
            restart.setImageResource(R.drawable.ic_restart_white);
            lock.setImageResource(R.drawable.ic_lock_white);
            sleep.setImageResource(R.drawable.ic_sleep_white);

        }else{

            shutdown.setImageResource(R.drawable.ic_power);
            restart.setImageResource(R.drawable.ic_restart);
            lock.setImageResource(R.drawable.ic_lock);
            sleep.setImageResource(R.drawable.ic_sleep);

        }
        ImageButton btns[]= {shutdown, restart, lock, sleep}; //move the buttons into array to use in for loop
        for(ImageButton b: btns){
            b.setOnClickListener(this);
        }

        return btns;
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
        // Premium gate. Without the power-controls feature, no command is forwarded at all, and a
        // dialog for the product key "systempowercontrols" is built instead.
        if(VMRApplication.IsSystemPowerControlsEnabled()) {
            KeyboardInputHelper.GetInstance().onClick(v);
            // The ad check runs after the command is forwarded. It needs ads not removed,
            // VMRApplication.SH.IsAdSeenUser() returning true, and an interstitial already loaded.
            if (!VMRApplication.isAdsRemoved() && VMRApplication.SH.IsAdSeenUser()) {

                if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                }
            }
        }else{
           new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("systempowercontrols"));
        }
    }



}
