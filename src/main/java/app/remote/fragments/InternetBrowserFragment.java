/*
 * Builds the web browser remote screen. onCreateView inflates the layout, gives both columns a
 * themed stroke background, adds a RemoteInputFragment under the tag "browser", picks
 * browser-specific dark or light icons from ThemeSettings.dark and registers four transport
 * buttons with this fragment. onClick forwards their clicks to RemoteButtonListener.keyboard only
 * when an unlock flag is set or adState.a() returns true, and otherwise builds a P_2 from the
 * "internetbrowsercontrols" entry. The back button is bound through RemoteButtonListener.instance.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;

import app.remote.RemoteButtonListener;
import app.theme.ThemeSettings;
import app.ui3.ThemedActivity;

public class InternetBrowserFragment extends BaseFragment implements View.OnClickListener {

    public InternetBrowserFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("param1");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        View v = inflater.inflate(R.layout.fragment_internet_browser, container, false);
        ConstraintLayout col1 = v.findViewById(R.id.col1);
        ConstraintLayout col2 = v.findViewById(R.id.col2);
        // The cast requires a ThemedActivity host; the null check only covers a detached fragment.
        ThemedActivity activity = (ThemedActivity) getActivity();
        if (activity != null) {
            col1.setBackground(activity.createThemedStrokeDrawable());
            col2.setBackground(activity.createThemedStrokeDrawable());
        }
        // addFragment dereferences getActivity() unguarded, so an attached activity is needed
        // here.
        addFragment(R.id.keypad_container_browser, "browser");
        ImageButton buttonPlay = v.findViewById(R.id.browser_pause);
        ImageButton buttonPause = v.findViewById(R.id.browser_pause_play);
        ImageButton buttonforward = v.findViewById(R.id.browser_forward);
        ImageButton buttonRewind = v.findViewById(R.id.browser_backward);
        // pay holds the rewind icon chosen in either branch; it is applied once after the if so
        // buttonRewind is set in both themes.
        int pay;
        if (ThemeSettings.dark) {
            buttonPlay.setImageResource(R.drawable.browser_pause_dark);
            buttonPause.setImageResource(R.drawable.browser_pause_play_dark);
            buttonforward.setImageResource(R.drawable.browser_forward_dark);
            pay = R.drawable.browser_backward_dark;
        } else {
            buttonPlay.setImageResource(R.drawable.browser_pause_light);
            buttonPause.setImageResource(R.drawable.browser_pause_play_light);
            buttonforward.setImageResource(R.drawable.browser_forward_light);
            pay = R.drawable.browser_backward_light;
        }
        buttonRewind.setImageResource(pay);
        // Only four buttons route to onClick here; this screen has no left or right buttons.
        buttonPlay.setOnClickListener(this);
        buttonPause.setOnClickListener(this);
        buttonforward.setOnClickListener(this);
        buttonRewind.setOnClickListener(this);
        RemoteButtonListener rb = RemoteButtonListener.instance;
        // Given to RemoteButtonListener.instance.bindButtons rather than this fragment, so its
        // clicks skip the unlock check below.
        ImageButton buttonBackspace = v.findViewById(R.id.browser_back_btn);
        int drawableRes;
        if (ThemeSettings.dark) {
            // Records under tag "Theme" which back icon was chosen.
            Log.d("Theme", "Dark");
            drawableRes = R.drawable.browser_back_dark;

        } else {
            Log.d("Theme", "Light");
            drawableRes = R.drawable.browser_back_light;

        }

        buttonBackspace.setImageResource(drawableRes);

        rb.bindButtons(new ImageButton[]{buttonBackspace});
        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onClick(View v) {
        // unlocked is true when any of browserControlsUnlocked, allControlsUnlocked,
        // premiumUnlocked or lifetimeUnlocked is set; short-circuiting means adState.a() runs only
        // when all four are false and adState is non-null. Example: allControlsUnlocked true
        // returns true after two reads.
        boolean unlocked;
        // isPro(context) is only reached with a non-null appContext; if the block throws, the
        // catch computes unlocked from the same fields.
        try {
            Context context = VMRApplication.appContext;
            if (context != null && !VMRApplication.isPro(context)) {
                unlocked = VMRApplication.browserControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            } else {
                unlocked = VMRApplication.browserControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            }
        } catch (Exception s) {
            unlocked = VMRApplication.browserControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                    VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                    VMRApplication.adState.a());
        }

        // When locked, the else branch builds a P_2 from the activity and
        // oq.i(activity).a("internetbrowsercontrols"); it is not stored and the click is not
        // forwarded.
        if (unlocked) {
            // The pressed view goes to the shared static keyboard listener.
            RemoteButtonListener.keyboard.onClick(v);

            // Ad-free users skip this; otherwise e() is called only when c() on the object h_2.b
            // returns for the activity is true.
            if (!VMRApplication.isAdFree() && h_2.b(getActivity()).c()) {
                h_2.b(getActivity()).e();
            }
        } else {
            // Locked controls offer a rewarded ad first
            new P_2(getActivity(), oq.i(getActivity()).a("internetbrowsercontrols"));
        }
    }
}
