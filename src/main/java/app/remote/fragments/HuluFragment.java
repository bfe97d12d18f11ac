/*
 * Builds the Hulu remote screen. onCreateView inflates the layout, gives both columns a themed
 * stroke background, adds a RemoteInputFragment under the tag "hulu", picks dark or light icons
 * from ThemeSettings.dark, logging which, and registers six transport buttons with this fragment.
 * onClick forwards their clicks to RemoteButtonListener.keyboard only when an unlock flag is set
 * or adState.a() returns true, and otherwise builds a P_2 from the "hulucontrols" entry. The back
 * button goes through RemoteButtonListener.instance instead.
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

public class HuluFragment extends BaseFragment implements View.OnClickListener {

    public HuluFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_hulu, container, false);


        ConstraintLayout col1 = view.findViewById(R.id.col1);
        ConstraintLayout col2 = view.findViewById(R.id.col2);
        // The cast requires a ThemedActivity host; the null check only covers a detached fragment.
        ThemedActivity activity = (ThemedActivity) getActivity();
        if (activity != null) {
            col1.setBackground(activity.createThemedStrokeDrawable());
            col2.setBackground(activity.createThemedStrokeDrawable());
        }
        // addFragment dereferences getActivity() without a check, so an attached activity is
        // needed here even when the backgrounds were skipped.
        addFragment(R.id.keypad_container_hulu, "hulu");

        ImageButton buttonPlay = view.findViewById(R.id.hulu_pause);
        ImageButton buttonPause = view.findViewById(R.id.hulu_pause_play);
        ImageButton buttonforward = view.findViewById(R.id.hulu_forward);
        ImageButton buttonRewind = view.findViewById(R.id.hulu_backward);
        ImageButton buttonLeft = view.findViewById(R.id.hulu_left);
        ImageButton buttonRight = view.findViewById(R.id.hulu_right);

        // ThemeSettings.dark is read once per view creation, so a theme change only shows after
        // the view is rebuilt.
        if (ThemeSettings.dark) {
            // Records under tag "Theme" which icon set was chosen.
            Log.d("Theme", "Dark");
            buttonPlay.setImageResource(R.drawable.pause_button_dark_);
            buttonforward.setImageResource(R.drawable.forward_dark);
            buttonPause.setImageResource(R.drawable.pause_amazon_dark);
            buttonRewind.setImageResource(R.drawable.rewind_dark);
            buttonRight.setImageResource(R.drawable.right_arrow_dark);
            buttonLeft.setImageResource(R.drawable.backward_dark);
        } else {
            Log.d("Theme", "Light");
            buttonPlay.setImageResource(R.drawable.pause_button_light_);
            buttonforward.setImageResource(R.drawable.forward_light_);
            buttonPause.setImageResource(R.drawable.pause_amazon_light);
            buttonRewind.setImageResource(R.drawable.rewind_light);
            buttonRight.setImageResource(R.drawable.right_arrow_light);
            buttonLeft.setImageResource(R.drawable.backward_light);
        }


        // All six buttons route to onClick, which gates them and passes the pressed View on
        // unchanged.
        buttonPlay.setOnClickListener(this);
        buttonPause.setOnClickListener(this);
        buttonforward.setOnClickListener(this);
        buttonRewind.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);


        RemoteButtonListener rb = RemoteButtonListener.instance;
        // Given to RemoteButtonListener.instance.bindButtons rather than this fragment, so its
        // clicks bypass the unlock check below.
        ImageButton buttonBackspace = view.findViewById(R.id.hulu_back_btn);
        int drawableRes;
        if (ThemeSettings.dark) {
            drawableRes = R.drawable.hulu_back_dark;
        } else {
            drawableRes = R.drawable.hulu_back_light;

        }
        buttonBackspace.setImageResource( drawableRes);
        rb.bindButtons( new ImageButton[]{buttonBackspace});

        return view;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onClick(View v) {
        // unlocked is true when any of huluControlsUnlocked, allControlsUnlocked, premiumUnlocked
        // or lifetimeUnlocked is set; short-circuiting means adState.a() runs only when all four
        // are false and adState is non-null. Example: premiumUnlocked true returns true after
        // three reads.
        boolean unlocked;
        // isPro(context) is only reached with a non-null appContext; if the block throws, the
        // catch computes unlocked from the same fields.
        try
        {
            Context context = VMRApplication.appContext;
            if (context != null && !VMRApplication.isPro(context)) {
                unlocked = VMRApplication.huluControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            } else {
                unlocked = VMRApplication.huluControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            }
        } catch (Exception s) {
            unlocked = VMRApplication.huluControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                    VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                    VMRApplication.adState.a());
        }

        // When locked, the else branch builds a P_2 from the activity and
        // oq.i(activity).a("hulucontrols"); it is not stored and the click is not forwarded.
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
            new P_2(getActivity(), oq.i(getActivity()).a("hulucontrols"));
        }
    }

}
