/*
 * Shows a mouse-control panel plus close-window and switch-program buttons. A short tap on the
 * switch button sends "switch_window". A long press sends "alt_mouse_down", then starts a Handler
 * loop that sends "tab" every 500 ms. Lifting or cancelling the touch sends "alt_mouse_up" and
 * cancels the loop. The long-click handler, the repeating runnable and the touch listener
 * coordinate only through the shared isAltKeyDown flag. Close-window taps are forwarded to
 * KeyboardInputHelper, sometimes after an interstitial.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetec.vmrremote.KeyboardInputHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuickActionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuickActionsFragment extends FragmentWithMouseControls implements View.OnClickListener, View.OnLongClickListener {

    private static final String ARG_PARAM1 = "param1";


    private String mParam1;

    public QuickActionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.

     * @return A new instance of fragment QuickActions.
     */

    public static QuickActionsFragment newInstance(String param1) {
        QuickActionsFragment fragment = new QuickActionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the bare constructor instead of
        // newInstance, and mParam1 then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_quick_actions, container, false);

        ConstraintLayout qa_cl=(ConstraintLayout) view.findViewById(R.id.extra_controls_layout);
        CustomActionBarActivity ca=((CustomActionBarActivity) (getActivity()));
        if (ca != null) {

            qa_cl.setBackground(ca.getStrokedDrawable());
        }
        // Passes the superclass this layout's mouse container id with the tag "QuickActions".
        addMouseControlsToContainer(R.id.mouse_controls_container_quick, "QuickActions");
        setupQuickActions(view);
        return view;
    }


    /**
     * Themes both buttons and attaches all listeners. Only close_window goes into the returned
     * array.
     */
    ImageButton[] setupQuickActions(View view) {

        ImageButton switch_program_btn = (ImageButton) view.findViewById(R.id.switch_program);
        ImageButton close_window_btn = (ImageButton) view.findViewById(R.id.close_window);

        if (ThemeChangeHelper.isDarkTheme()) {
            Log.d("Theme", "Dark");
            switch_program_btn.setImageResource(R.drawable.ic_switch_apps_white);
            close_window_btn.setImageResource(R.drawable.ic_close_app_white);
        } else {
            Log.d("Theme", "Light");
            switch_program_btn.setImageResource(R.drawable.ic_switch_apps);
            close_window_btn.setImageResource(R.drawable.ic_close_app);
        }

        ImageButton[] btns = new ImageButton[]{close_window_btn};
        close_window_btn.setOnClickListener(this);
        switch_program_btn.setOnClickListener(this);
        // switch_program needs three listeners. The click listener handles a tap, the long-click
        // listener starts the alt hold, and the touch listener ends it, because neither click
        // callback reports the finger being lifted.
        switch_program_btn.setOnLongClickListener(this);
        switch_program_btn.setOnTouchListener(switchProgramButtonListener);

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


    /**
     * True only between a long press on the switch button and the next ACTION_UP or ACTION_CANCEL
     * on it.
     */
    boolean isAltKeyDown = false;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and sendTabKey runs there.
     */
    Handler tabKeyExecuteHandler = new Handler();
    final Runnable sendTabKey = new Runnable() {
        public void run() {
            // Re-posts itself every 500 ms while the flag holds. For example, a long press at t=0
            // released at t=1200 ms sends tab at 100, 600 and 1100 ms, and then stops.
            if (isAltKeyDown) {
                KeyboardInputHelper.GetInstance().sendRequest("tab");
                tabKeyExecuteHandler.postDelayed(this, 500);
            }
        }
    };

    View.OnTouchListener switchProgramButtonListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            if (action ==
                    MotionEvent.ACTION_UP || action ==
                    MotionEvent.ACTION_CANCEL) {
                // Ordinary taps also end in ACTION_UP. The flag check keeps them from sending
                // alt_mouse_up when no alt hold was started.
                if (isAltKeyDown) {
                    isAltKeyDown = false;
                    Log.d("Switch", "long click up");

                    KeyboardInputHelper.GetInstance().sendRequest("alt_mouse_up");
                    // Passing null removes every pending post of sendTabKey, so no further tab is
                    // sent after release.
                    tabKeyExecuteHandler.removeCallbacksAndMessages(null);
                }

            }
            // Returns false so the button still processes the touch stream and can detect clicks
            // and long clicks.
            return false;
        }
    };

    @Override
    public boolean onLongClick(View v) {
        isAltKeyDown = true;
        KeyboardInputHelper.GetInstance().sendRequest("alt_mouse_down");
        tabKeyExecuteHandler.postDelayed(sendTabKey, 100);
        Log.d("Switch", "long click");

        // Returning true consumes the long press, so Android does not also call onClick when the
        // finger lifts.
        return true;
    }

    @Override
    public void onClick(View v) {
        // A close_window tap shows a loaded interstitial and then forwards the click. When ads are
        // removed or none is loaded, the tap falls to the last branch and is forwarded without an
        // ad.
        if (!VMRApplication.isAdsRemoved() && v.getId() == R.id.close_window && RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
            RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
            KeyboardInputHelper.GetInstance().onClick(v);
        } else if (v.getId() == R.id.switch_program) {
            // A switch_program tap sends a fixed command instead of going through
            // KeyboardInputHelper.onClick.
            KeyboardInputHelper.GetInstance().sendRequest("switch_window");
            return;
        } else {
            KeyboardInputHelper.GetInstance().onClick(v);
        }


    }
}
