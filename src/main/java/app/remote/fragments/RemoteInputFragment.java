/*
 * Runs the remote touchpad and keyboard screen. onCreateView stores the panels, text field and
 * buttons in fields, then starts a ViewSetupTask on the thread pool with the inflated root and
 * returns without waiting. The lifecycle callbacks share state through fields: onAttach and
 * onDetach set and clear host, and onResume gives mouseSettingsDialog a new KeypadModeListener as
 * owner. onPause clears that owner and hides the soft keyboard, and onDestroyView unregisters the
 * LayoutWatcher stored under modeListener. onClick handles the keyboard toggle, the settings
 * dialog and a three-step panel cycle itself, and forwards other views only when mouse-keyboard
 * controls are unlocked.
 */
package app.remote.fragments;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import app.input.LayoutWatcher;
import app.input.MouseController;
import app.input.ScrollSettings;
import app.remote.RemoteButtonListener;
import app.ui.MultiTypeAdapter;
import app.ui3.SensitivityDialogFragment;
import app.ui3.ThemedActivity;
import remote.tasks.ViewSetupTask;

import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;
import com.google.android.gms.internal.ads.oq;

public class RemoteInputFragment extends AppFragment implements View.OnClickListener {

    public EditTextWithBackSpace textInput;
    public ImageButton keyboardToggleButton;
    public View touchPad;
    public View leftClickArea;
    public ConstraintLayout keyboardControlsPanel;
    public ConstraintLayout mouseControlsPanel;
    public ConstraintLayout switchPanel;
    public Button switchPanelButton;

    public RecyclerView list;
    public MultiTypeAdapter adapter;

    public ImageButton mouseSettingsButton;
    /**
     * Read by onPause and by the keyboard toggle to choose between showing and hiding the soft
     * keyboard; this class never assigns it.
     */
    public boolean keyboardVisible = false;
    public ScrollSettings touchListener;
    public ThemedActivity host;
    public MouseController gestureListener;
    /**
     * One dialog instance lasts for the fragment's life, so its owner can be swapped in onResume
     * and onPause and the settings button can show it repeatedly.
     */
    public final SensitivityDialogFragment mouseSettingsDialog = new SensitivityDialogFragment();
    public boolean clickPending = false;
    /**
     * Used as the key into LayoutWatcher.watchers; onDestroyView uses it to find and detach this
     * fragment's watcher.
     */
    public KeypadModeListener modeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host stays null when the context is not a ThemedActivity.
        if (context instanceof ThemedActivity) {
            host = (ThemedActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View[] views = {inflater.inflate(R.layout.fragment_remote_input, container, false)};
        View view=views[0];
        touchPad = view.findViewById(R.id.mousepad_touch_area);
        leftClickArea=view.findViewById(R.id.mousepad_left_click_area);

        keyboardControlsPanel=view.findViewById(R.id.keyboard_panel_layout);
        mouseControlsPanel=view.findViewById(R.id.mouse_panel_layout);
        switchPanel=view.findViewById(R.id.switch_panel_layout);
        switchPanelButton=view.findViewById(R.id.switch_panel_button);

        textInput = view.findViewById(R.id.text_input);
        keyboardToggleButton = view.findViewById(R.id.keyboard_toggle_button);

        mouseSettingsButton = view.findViewById(R.id.mouse_settings_button);

        // Run the view setup task on the thread pool
        ViewSetupTask task = new ViewSetupTask(1, this);
        // Every field above is assigned before the task is submitted, so work the task does on the
        // pool thread sees them set.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, views);

        return view;
    }


    @Override
    public void onDestroyView() {
        // The entry is removed first, so no later lookup finds a watcher for a destroyed view.
        // Clearing listener and removing the global layout listener stop callbacks from the old
        // view tree, and when there is no entry nothing more is done.
        LayoutWatcher watcher = (LayoutWatcher) LayoutWatcher.watchers.remove(modeListener);
        if (watcher != null) {
            watcher.listener = null;
            watcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and replaced in onResume, so the dialog's owner refers to a listener only
        // while the fragment is resumed.
        mouseSettingsDialog.owner = null;
        if (keyboardVisible) {
            InputMethodManager imm = (InputMethodManager) w().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ResumeCalled", "input");
        KeypadModeListener keypadModeListener=new KeypadModeListener(this);

        mouseSettingsDialog.owner = keypadModeListener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Clears every entry already in the outgoing bundle.
        savedInstanceState.clear();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // "Fn" is also the label for the last panel branch, which does not assign str.
        String str="Fn";
        switch (v.getId()){
            case R.id.keyboard_toggle_button:
                InputMethodManager imm = (InputMethodManager) w().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(!keyboardVisible){
                    // keyboardVisible is read but not changed here. When it is false the soft
                    // input is toggled; otherwise it is hidden from textInput's window, and any
                    // exception is only printed.
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1);
                }
                else{
                    try {
                        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.mouse_settings_button:
                FragmentManager fm = w().getFragmentManager();
                mouseSettingsDialog.show(fm, "mousesettingsdialog");
                break;
            case R.id.switch_panel_button:
                // Cycles the three panels. Starting with the keyboard and mouse panels visible and
                // switchPanel gone, presses give "H" (mouse hidden, switch shown), then "MK"
                // (switch and keyboard hidden, mouse shown), then "Fn" (keyboard shown), which
                // returns to the starting layout. The final else covers all three visible and
                // keeps "Fn".
                if(keyboardControlsPanel.getVisibility()==View.GONE){
                    str="Fn";
                    keyboardControlsPanel.setVisibility(View.VISIBLE);
                }
                else if(mouseControlsPanel.getVisibility()==View.GONE && switchPanel.getVisibility()==View.VISIBLE){
                    str="MK";
                    switchPanel.setVisibility(View.GONE);
                    mouseControlsPanel.setVisibility(View.VISIBLE);
                    keyboardControlsPanel.setVisibility(View.GONE);
                }
                else if(switchPanel.getVisibility()!=View.VISIBLE){
                    str="H";
                    mouseControlsPanel.setVisibility(View.GONE);
                    switchPanel.setVisibility(View.VISIBLE);
                }
                else{
                    switchPanel.setVisibility(View.GONE);
                    mouseControlsPanel.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Every view other than the three handled ids is gated on
                // isMouseKeyboardUnlocked(). When it is false, a P_2 is constructed with the
                // "mousekeyboardcontrols" key and the click is not forwarded.
                if(!VMRApplication.isMouseKeyboardUnlocked()) {
                    new P_2(w(), oq.i(w()).a("mousekeyboardcontrols"));
                }
                else{
                    RemoteButtonListener.keyboard.onClick(v);
                }
        }
        int id=v.getId();
        // The label is set after the switch, and only for the panel button.
        if(id==R.id.switch_panel_button){
            switchPanelButton.setText(str);
        }
    }
}
