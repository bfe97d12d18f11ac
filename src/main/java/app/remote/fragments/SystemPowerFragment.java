/*
 * Builds the system power screen, whose four buttons share one click handler. A click is allowed
 * when powerControlsUnlocked, lifetimeUnlocked, subscriptionActive or fullVersionUnlocked is set,
 * or when VMRApplication.rewardedUnlock.a() returns true. Otherwise a P_2 is constructed with the
 * "systempowercontrols" key and nothing is sent. An allowed click is forwarded to
 * RemoteButtonListener.keyboard, and the h_2 check that follows also needs rewardedUnlock.a() to
 * be true.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.os.Bundle;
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

public class SystemPowerFragment extends BaseFragment implements View.OnClickListener {


    public SystemPowerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_system_power, container, false);
        // Only the center panel gets the themed stroke background, and only when the cast result
        // is non-null.
        ConstraintLayout fragmentMediaControlsHeader = view.findViewById(R.id.fragment_media_controls_center);
        ThemedActivity ta = (ThemedActivity) w();

        if (ta != null) {
            fragmentMediaControlsHeader.setBackground(ta.createThemedStrokeDrawable());
        }
        addFragment(R.id.system_power_buttons, "media");
        ImageButton powerButton = view.findViewById(R.id.system_power_power_button);
        ImageButton restartButton = view.findViewById(R.id.system_power_reboot_button);
        ImageButton hibernateButton = view.findViewById(R.id.system_power_hibernate_button);
        ImageButton suspendButton = view.findViewById(R.id.system_power_suspend_button);
        // Icons come from ThemeSettings.isDarkTheme at view creation, with the _b drawables for
        // the light theme.
        if(ThemeSettings.isDarkTheme){
            powerButton.setImageResource(R.drawable.ic_baseline_power_settings_new_24);
            restartButton.setImageResource(R.drawable.ic_baseline_restart_alt_24);
            hibernateButton.setImageResource(R.drawable.ic_baseline_add_circle_24);
            suspendButton.setImageResource(R.drawable.ic_baseline_add_home_24);
        }
        else {
            powerButton.setImageResource(R.drawable.ic_baseline_power_settings_new_24_b);
            restartButton.setImageResource(R.drawable.ic_baseline_restart_alt_24_b);
            hibernateButton.setImageResource(R.drawable.ic_baseline_add_circle_24_b);
            suspendButton.setImageResource(R.drawable.ic_baseline_add_home_24_b);
        }
        // All four buttons get this fragment as listener. onClick does not tell them apart and
        // forwards the clicked view itself.
        ImageButton[] buttons = {powerButton, restartButton, hibernateButton, suspendButton};
        for (ImageButton button : buttons) {
            button.setOnClickListener(this);
        }
        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Starts as true, so a click is refused unless a check below clears it.
        boolean shouldShowAd = true;
        try{
            Context ctx = VMRApplication.appContext;
            // Both branches apply the same test, so the decision rests only on the four flags and
            // rewardedUnlock. With all flags false and rewardedUnlock null, shouldShowAd stays
            // true in either branch.
            if(ctx != null && !VMRApplication.hasPurchase(ctx)) {
                if (VMRApplication.powerControlsUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                    shouldShowAd=false;
                }
                else {
                    xp ad=VMRApplication.rewardedUnlock;
                    if(ad!=null && ad.a()){
                        shouldShowAd=false;
                    }
                }
            }
            else{
                if (VMRApplication.powerControlsUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                    shouldShowAd=false;
                }
                else {
                    xp ad=VMRApplication.rewardedUnlock;
                    if(ad!=null && ad.a()){
                        shouldShowAd=false;
                    }
                }
            }
        }
        catch (Exception e){
            // Runs the same test when reading appContext or calling hasPurchase throws, so the
            // click still gets a decision.
            if (VMRApplication.powerControlsUnlocked || VMRApplication.lifetimeUnlocked || VMRApplication.subscriptionActive || VMRApplication.fullVersionUnlocked) {
                shouldShowAd=false;
            }
            else {
                xp ad=VMRApplication.rewardedUnlock;
                if(ad!=null && ad.a()){
                    shouldShowAd=false;
                }
            }
        }
        // A refused click ends here without being forwarded.
        if(shouldShowAd){
            new P_2(w(), oq.i(w()).a("systempowercontrols"));
        }
        else{
            RemoteButtonListener.keyboard.onClick(v);

            // Unlike the checks in the other fragments, this one also requires rewardedUnlock.a()
            // to be true. A click allowed only by a flag, with a() false, therefore skips the h_2
            // call.
            if(!VMRApplication.isAdFree() && VMRApplication.rewardedUnlock.a() && h_2.b(w()).c()){
                h_2.b(w()).e();
            }
        }

    }
}
