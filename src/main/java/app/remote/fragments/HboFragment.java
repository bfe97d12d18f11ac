/*
 * Builds the HBO remote screen. onCreateView inflates the layout, gives both columns a themed
 * stroke background, adds a RemoteInputFragment under the tag "hbo", picks dark or light icons
 * from ThemeSettings.dark and registers six transport buttons with this fragment. Their clicks
 * reach onClick, which forwards them to RemoteButtonListener.keyboard only when an unlock flag is
 * set or adState.a() returns true, and otherwise builds a P_2 from the "hbocontrols" entry. The
 * back button is bound through RemoteButtonListener.instance instead.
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

import app.remote.RemoteButtonListener;
import app.theme.ThemeSettings;
import app.ui3.ThemedActivity;

public class HboFragment extends BaseFragment implements View.OnClickListener {

    public HboFragment() {
        // Required empty public constructor
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_hbo, container, false);


        ConstraintLayout col1 = view.findViewById(R.id.col1);
        ConstraintLayout col2 = view.findViewById(R.id.col2);
        // The cast requires a ThemedActivity host; the null check only covers a detached fragment.
        ThemedActivity activity = (ThemedActivity) getActivity();
        if (activity != null) {
            col1.setBackground(activity.createThemedStrokeDrawable());
            col2.setBackground(activity.createThemedStrokeDrawable());
        }
        // addFragment dereferences getActivity() unguarded, so this step needs an attached
        // activity even where the background step was skipped.
        addFragment(R.id.keypad_container_hbo, "hbo");

        ImageButton buttonPlay = view.findViewById(R.id.hbo_pause);
        ImageButton buttonPause = view.findViewById(R.id.hbo_pause_play);
        ImageButton buttonforward = view.findViewById(R.id.hbo_forward);
        ImageButton buttonRewind = view.findViewById(R.id.hbo_backward);
        ImageButton buttonLeft = view.findViewById(R.id.hbo_left);
        ImageButton buttonRight = view.findViewById(R.id.hbo_right);

        // ThemeSettings.dark is read once here, so a theme change only shows after the view is
        // recreated.
        if (ThemeSettings.dark) {
            buttonPlay.setImageResource(R.drawable.pause_button_dark_);
            buttonforward.setImageResource(R.drawable.forward_dark);
            buttonPause.setImageResource(R.drawable.pause_amazon_dark);
            buttonRewind.setImageResource(R.drawable.rewind_dark);
            buttonRight.setImageResource(R.drawable.right_arrow_dark);
            buttonLeft.setImageResource(R.drawable.backward_dark);
        } else {
            buttonPlay.setImageResource(R.drawable.pause_button_light_);
            buttonforward.setImageResource(R.drawable.forward_light_);
            buttonPause.setImageResource(R.drawable.pause_amazon_light);
            buttonRewind.setImageResource(R.drawable.rewind_light);
            buttonRight.setImageResource(R.drawable.right_arrow_light);
            buttonLeft.setImageResource(R.drawable.backward_light);
        }


        // All six buttons route to onClick below, which gates them and passes the pressed View on
        // unchanged.
        buttonPlay.setOnClickListener(this);
        buttonPause.setOnClickListener(this);
        buttonforward.setOnClickListener(this);
        buttonRewind.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);


        RemoteButtonListener rb = RemoteButtonListener.instance;
        // Handed to RemoteButtonListener.instance.bindButtons rather than registered with this
        // fragment, so its clicks skip the unlock check in onClick.
        ImageButton buttonBackspace = view.findViewById(R.id.hbo_back_btn);
        int drawableRes;
        if (ThemeSettings.dark) {
            drawableRes = R.drawable.hbo_back_dark;
        } else {
            drawableRes = R.drawable.hbo_back_light;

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
        // Short-circuit order matters: hboControlsUnlocked, allControlsUnlocked, premiumUnlocked
        // and lifetimeUnlocked are read first, and adState.a() is called only when all four are
        // false. Example: with hboControlsUnlocked true, nothing after it is read and the click is
        // forwarded.
        boolean unlocked;
        // isPro(context) is reached only with a non-null appContext; if the block throws, the
        // catch assigns unlocked from the same fields.
        try {
            Context context = VMRApplication.appContext;
            if (context != null && !VMRApplication.isPro(context)) {
                unlocked = VMRApplication.hboControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || VMRApplication.adState.a();
            } else {
                unlocked = VMRApplication.hboControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || VMRApplication.adState.a();
            }
        } catch (Exception s) {
            unlocked = VMRApplication.hboControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                    VMRApplication.lifetimeUnlocked || VMRApplication.adState.a();
        }

        // When locked, the else branch builds a P_2 from the activity and
        // oq.i(activity).a("hbocontrols"); it is not stored and the click is not forwarded.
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
            new P_2(getActivity(), oq.i(getActivity()).a("hbocontrols"));
        }
    }
}
