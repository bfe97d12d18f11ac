/*
 * Builds the Amazon Prime remote screen. onCreateView inflates the layout, gives both columns a
 * themed stroke background, adds a RemoteInputFragment under the tag "prime", picks dark or light
 * icons from ThemeSettings.dark and registers six transport buttons with this fragment. Clicks on
 * those six arrive in onClick, which forwards them to the shared RemoteButtonListener.keyboard
 * only when one of the VMRApplication unlock flags is set or adState.a() returns true; otherwise
 * it builds a P_2 from the "amazonprimecontrols" entry. The back button is wired separately
 * through RemoteButtonListener.instance, and onStart keeps the current view in cachedView.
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

public class AmazonPrimeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Last non-null view seen in onStart; it is only written there and keeps its old value when
     * getView() returns null.
     */
    public View cachedView;
    public AmazonPrimeFragment() {
        // Required empty public constructor
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_prime, container, false);


        ConstraintLayout col1 = view.findViewById(R.id.col1);
        ConstraintLayout col2 = view.findViewById(R.id.col2);
        // The cast requires the host to be a ThemedActivity; the null check only covers a detached
        // fragment, since a host of another type throws ClassCastException before it.
        ThemedActivity activity = (ThemedActivity) getActivity();
        if (activity != null) {
            col1.setBackground(activity.createThemedStrokeDrawable());
            col2.setBackground(activity.createThemedStrokeDrawable());
        }
        // addFragment calls getActivity() without a null check, so this step needs an attached
        // activity even though the background step above tolerates none.
        addFragment(R.id.keypad_container_prime, "prime");

        ImageButton buttonPlay = view.findViewById(R.id.prime_pause);
        ImageButton buttonPause = view.findViewById(R.id.prime_pause_play);
        ImageButton buttonforward = view.findViewById(R.id.prime_forward);
        ImageButton buttonRewind = view.findViewById(R.id.prime_backward);
        ImageButton buttonLeft = view.findViewById(R.id.prime_left);
        ImageButton buttonRight = view.findViewById(R.id.prime_right);

        // Icons are chosen once per view creation from the static ThemeSettings.dark flag, so a
        // theme change only shows after the view is rebuilt.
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


        // All six buttons share this fragment as listener; onClick passes the pressed View on
        // unchanged, so telling the buttons apart is left to the receiving listener.
        buttonPlay.setOnClickListener(this);
        buttonPause.setOnClickListener(this);
        buttonforward.setOnClickListener(this);
        buttonRewind.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);


        RemoteButtonListener rb = RemoteButtonListener.instance;
        // The back button is not registered with this fragment but handed to
        // RemoteButtonListener.instance.bindButtons, so its clicks do not pass through the unlock
        // check in onClick.
        ImageButton buttonBackspace = view.findViewById(R.id.prime_back_btn);
        int drawableRes;
        if (ThemeSettings.dark) {
            drawableRes = R.drawable.prime_back_dark;
        } else {
            drawableRes = R.drawable.prime_back_light;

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
    public final void onStart() {
        super.onStart();
        if (getView() != null) {

            cachedView = getView();
        }
    }


    @Override
    public final void onClick(View v) {
        // unlocked is true when any of primeControlsUnlocked, allControlsUnlocked, premiumUnlocked
        // or lifetimeUnlocked is set, read left to right with short-circuiting, so adState.a()
        // runs only when all four are false and adState is non-null. Example: with only
        // lifetimeUnlocked true, the first three are read, the result is true and a() is never
        // called.
        boolean unlocked;
        // isPro(context) is only called when appContext is non-null; if anything in the block
        // throws, the catch still assigns unlocked from the same static fields, so the click
        // always gets a decision.
        try {
            Context context = VMRApplication.appContext;
            if (context != null && !VMRApplication.isPro(context)) {
                unlocked = VMRApplication.primeControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            } else {
                unlocked = VMRApplication.primeControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                        VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                        VMRApplication.adState.a());
            }
        } catch (Exception s) {
            unlocked = VMRApplication.primeControlsUnlocked || VMRApplication.allControlsUnlocked || VMRApplication.premiumUnlocked ||
                    VMRApplication.lifetimeUnlocked || (VMRApplication.adState != null &&
                    VMRApplication.adState.a());
        }

        // When locked, the else branch builds a P_2 from the activity and
        // oq.i(activity).a("amazonprimecontrols"); the instance is not stored and the click is not
        // forwarded.
        if (unlocked) {
            // The unlocked click goes to the shared static keyboard listener rather than to any
            // handler in this fragment.
            RemoteButtonListener.keyboard.onClick(v);

            // Skipped for ad-free users; otherwise e() is called on the object h_2.b returns for
            // the activity only when c() on it returns true, and each call looks that object up
            // again.
            if (!VMRApplication.isAdFree() && h_2.b(getActivity()).c()) {
                h_2.b(getActivity()).e();
            }
        } else {
            // Locked controls offer a rewarded ad first
            new P_2(getActivity(), oq.i(getActivity()).a("amazonprimecontrols"));
        }
    }
}
