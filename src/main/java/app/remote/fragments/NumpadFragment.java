/*
 * Builds an on-screen numeric keypad whose main panel and extra panel can each be collapsed, with
 * every button wired to one click handler. onClick sorts buttons by id. The two toggle buttons
 * only flip panel visibility and need no unlock. Navigation and editing keys and the four
 * extra-panel keys are forwarded to RemoteButtonListener.keyboard, and every other registered key
 * sends its view tag as text through RemoteController.INSTANCE. Forwarded and text keys require
 * VMRApplication.isMouseKeyboardUnlocked(); when it is false, a P_2 is constructed with the
 * "mousekeyboardcontrols" key and nothing is sent.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;

import app.remote.RemoteButtonListener;
import app.remote.RemoteController;
import app.theme.ThemeSettings;

public class NumpadFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Kept in fields because onClick reads the panels' visibility after onCreateView returns. The
     * fields are reassigned each time the view is created.
     */
    public LinearLayoutCompat extraPanel;
    public ConstraintLayout mainPanel;
    public ImageButton toggleMainButton;
    public ImageButton toggleExtraButton;
    public ImageButton firstButton;
    public ImageButton secondButton;
    public ImageButton thirdButton;
    public ImageButton fourthButton;

    public NumpadFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_numpad, container, false);
        addFragment(R.id.numpad_controls, "numpad");
        extraPanel = view.findViewById(R.id.numpad_extra_panel);
        mainPanel = view.findViewById(R.id.numpad_main_panel);
        toggleMainButton = view.findViewById(R.id.numpad_show_main_button);
        // Despite its id, this button only shows or hides extraPanel in onClick.
        toggleExtraButton = view.findViewById(R.id.numpad_capslock_shift_hide_button);
        toggleMainButton.setOnClickListener(this);
        toggleExtraButton.setOnClickListener(this);
        firstButton = view.findViewById(R.id.numpad_extra_panel_1);
        secondButton = view.findViewById(R.id.numpad_extra_panel_2);
        thirdButton = view.findViewById(R.id.numpad_extra_panel_3);
        fourthButton = view.findViewById(R.id.numpad_extra_panel_4);
        // Dark or light (_b) icons are picked once from ThemeSettings.isDarkTheme for the four
        // extra-panel buttons and the two toggles. The keypad keys registered below keep the icons
        // from the layout.
        if(ThemeSettings.isDarkTheme){
            firstButton.setImageResource(R.drawable.ic_baseline_keyboard_capslock_24);
            secondButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
            thirdButton.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
            fourthButton.setImageResource(R.drawable.ic_baseline_close_24);
            toggleMainButton.setImageResource(R.drawable.ic_baseline_unfold_less_24);
            toggleExtraButton.setImageResource(R.drawable.ic_baseline_unfold_less_24);
        }
        else{
            firstButton.setImageResource(R.drawable.ic_baseline_keyboard_capslock_24_b);
            secondButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24_b);
            thirdButton.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24_b);
            fourthButton.setImageResource(R.drawable.ic_baseline_close_24_b);
            toggleMainButton.setImageResource(R.drawable.ic_baseline_unfold_less_24_b);
            toggleExtraButton.setImageResource(R.drawable.ic_baseline_unfold_less_24_b);
        }

        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        fourthButton.setOnClickListener(this);
        // These keys have their own case in onClick and are forwarded rather than typed.
        view.findViewById(R.id.numpad_num_lock).setOnClickListener(this);
        view.findViewById(R.id.numpad_tab).setOnClickListener(this);
        view.findViewById(R.id.numpad_end).setOnClickListener(this);
        view.findViewById(R.id.numpad_home).setOnClickListener(this);
        view.findViewById(R.id.numpad_page_down).setOnClickListener(this);
        view.findViewById(R.id.numpad_page_up).setOnClickListener(this);
        view.findViewById(R.id.numpad_backspace).setOnClickListener(this);
        view.findViewById(R.id.numpad_enter).setOnClickListener(this);
        view.findViewById(R.id.numpad_slash).setOnClickListener(this);
        view.findViewById(R.id.numpad_plus).setOnClickListener(this);
        view.findViewById(R.id.numpad_period).setOnClickListener(this);
        view.findViewById(R.id.numpad_asterisk).setOnClickListener(this);
        view.findViewById(R.id.numpad_minus).setOnClickListener(this);


        // The digit keys and numpad_equals have no case in onClick, so, like slash, plus, period,
        // asterisk and minus, they reach the text-input path. Each of them must carry a tag.
        view.findViewById(R.id.numpad_num_5).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_9).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_8).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_3).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_2).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_7).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_6).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_1).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_4).setOnClickListener(this);
        view.findViewById(R.id.numpad_equals).setOnClickListener(this);
        view.findViewById(R.id.numpad_num_0).setOnClickListener(this);

        view.findViewById(R.id.numpad_delete).setOnClickListener(this);

        return view;
    }


    /**
     * The lint suppression allows R.id values to be used as case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every case ends in return, so only ids without a case reach the text-input code after
        // the switch.
        switch (v.getId()){
            case R.id.numpad_backspace:
            case R.id.numpad_enter:
            case R.id.numpad_delete:
            case R.id.numpad_num_lock:
            case R.id.numpad_home:
            case R.id.numpad_end:
            case R.id.numpad_page_up:
            case R.id.numpad_page_down:
            case R.id.numpad_tab:
                // The unlock check comes first; on refusal the method returns before both the
                // forward and the h_2 check.
                if(VMRApplication.isMouseKeyboardUnlocked()) {
                    RemoteButtonListener.keyboard.onClick(v);
                } else {
                    new P_2(w(), oq.i(w()).a("mousekeyboardcontrols"));
                    return;
                }

                if(!VMRApplication.isAdFree() && h_2.b(w()).c()){
                    h_2.b(w()).e();
                }
                return;
            case R.id.numpad_capslock_shift_hide_button:
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so one
                // press shows the panel.
                if(extraPanel.getVisibility() == View.VISIBLE){
                    extraPanel.setVisibility(View.GONE);
                }
                else {
                    extraPanel.setVisibility(View.VISIBLE);
                }
                return;
            case R.id.numpad_show_main_button:
                // Same toggle as above, applied to mainPanel.
                if(mainPanel.getVisibility() == View.VISIBLE){
                    mainPanel.setVisibility(View.GONE);
                }
                else {
                    mainPanel.setVisibility(View.VISIBLE);
                }
                return;
            case R.id.numpad_extra_panel_1:
            case R.id.numpad_extra_panel_2:
            case R.id.numpad_extra_panel_3:
            case R.id.numpad_extra_panel_4:
                // The extra-panel keys use the same gate and follow-up as the navigation keys.
                if(VMRApplication.isMouseKeyboardUnlocked()) {
                    RemoteButtonListener.keyboard.onClick(v);
                } else{
                    new P_2(w(), oq.i(w()).a("mousekeyboardcontrols"));
                    return;
                }

                if(!VMRApplication.isAdFree() && h_2.b(w()).c()){
                    h_2.b(w()).e();
                }

                return;
        }
        // Text keys use the same unlock gate as the forwarded keys.
        if(!VMRApplication.isMouseKeyboardUnlocked()) {
            new P_2(w(), oq.i(w()).a("mousekeyboardcontrols"));
            return;
        }
        // The view's tag holds the text the button types
        String str = "textinput&value="+ Uri.encode(v.getTag().toString());
        // The tag was percent-encoded with Uri.encode before going into the key value. For
        // example, a tag of "+" becomes "textinput&value=%2B", while "5" stays
        // "textinput&value=5".
        try {
            RemoteController controller = RemoteController.INSTANCE;
            // The request is one JSON line ending in a newline. It carries sentTime as the current
            // epoch milliseconds, the controller password passed through
            // TaskRunnable.jsonStringContent, and the keyboard command path with the encoded text.
            String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
            controller.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(RemoteController.INSTANCE.password) + "\"," + sentTime + ",\"request\":\"/requests/keyboard/command?key=" + str + "\"}\n");
        } catch (Exception e) {
            // A failed send is only logged; the h_2 check below still runs.
            Log.e("NumpadFragment", "Failed to send numpad text input", e);
        }

        if(!VMRApplication.isAdFree() && h_2.b(w()).c()){
            h_2.b(w()).e();
        }
    }
}
