/*
 * Builds a small panel with a window-switch button and a mouse button. A tap on the switch button
 * sends a "switch_window" keyboard command directly through RemoteController.INSTANCE. A long
 * press on it sends "alt_mouse_down", sets longPressActive and posts repeatRunnable on handler
 * after 100 ms. touchListener is attached to the same button and, like repeatRunnable, is built
 * with this fragment. The mouse button is forwarded to RemoteButtonListener.keyboard, preceded by
 * the h_2 check when the app is not ad-free.
 */
package app.remote.fragments;

import app.core.RepeatTouchListener;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActionRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.h_2;

import app.remote.RemoteButtonListener;
import app.remote.RemoteController;
import app.theme.ThemeSettings;
import app.ui3.ThemedActivity;

public class QuickActionsFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and repeatRunnable
     * is posted to that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Set to true by onLongClick and not reset anywhere in this class. repeatRunnable and
     * touchListener both hold a reference to this fragment.
     */
    public boolean longPressActive = false;

    public final ActionRunnable repeatRunnable = new ActionRunnable(23,this);




    public QuickActionsFragment() {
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
        View view = inflater.inflate(R.layout.fragment_quick_actions, container, false);
        // Despite the variable name, the lookup is the center panel. Only this panel gets the
        // themed stroke background, and only when the cast result is non-null.
        ConstraintLayout fragmentMediaControlsHeader = view.findViewById(R.id.fragment_media_controls_center);
        ThemedActivity ta = (ThemedActivity) w();

        if (ta != null) {
            fragmentMediaControlsHeader.setBackground(ta.createThemedStrokeDrawable());
        }

        addFragment(R.id.quick_actions, "QuickActions");
        ImageButton switchWindow = view.findViewById(R.id.switch_button);
        ImageButton mouseButton = view.findViewById(R.id.remote_mouse_button);
        // Icons come from ThemeSettings.isDarkTheme at view creation, with the _b drawables for
        // the light theme.
        if(ThemeSettings.isDarkTheme){
            Log.d("Theme", "Dark");
            switchWindow.setImageResource(R.drawable.ic_baseline_swap_horizontal_circle_24);
            mouseButton.setImageResource(R.drawable.ic_baseline_mouse_24);
        }
        else{
            Log.d("Theme", "Light");
            switchWindow.setImageResource(R.drawable.ic_baseline_swap_horizontal_circle_24_b);
            mouseButton.setImageResource(R.drawable.ic_baseline_mouse_24_b);
        }
        mouseButton.setOnClickListener(this);

        switchWindow.setOnClickListener(this);
        switchWindow.setOnLongClickListener(this);
        // The switch button carries click, long-click and touch listeners together. touchListener
        // is already assigned here, because field initializers run when the fragment is
        // constructed.
        switchWindow.setOnTouchListener(touchListener);
        return view;
    }





    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // For the mouse button, when the app is not ad-free and h_2.b(w()).c() returns true, the
        // h_2 call comes with the click, which is still forwarded.
        if(!VMRApplication.isAdFree() && v.getId() == R.id.remote_mouse_button && h_2.b(w()).c()){
            h_2.b(w()).e();
            RemoteButtonListener.keyboard.onClick(v);
            return;
        }
        // A tap on the switch button never reaches RemoteButtonListener.keyboard; the command is
        // built and sent here instead.
        if(v.getId() == R.id.switch_button) {
            RemoteController controller = RemoteController.INSTANCE;
            String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
            controller.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(controller.password) + "\"," + sentTime + ",\"request\":\"/requests/keyboard/command?key=" + "switch_window" + "\"}\n");
            return;
        }
        RemoteButtonListener.keyboard.onClick(v);
    }

    @Override
    public boolean onLongClick(View v) {

        // Returning true consumes the long press, so Android does not also deliver onClick for it,
        // and "switch_window" is not sent on top of "alt_mouse_down".
        this.longPressActive = true;
        RemoteController controller = RemoteController.INSTANCE;
        String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
        controller.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(controller.password) + "\"," + sentTime + ",\"request\":\"/requests/keyboard/command?key=" + "alt_mouse_down" + "\"}\n");
        // The first run of repeatRunnable comes 100 ms after the command is sent.
        handler.postDelayed(repeatRunnable, 100);
        Log.d("Switch", "long click");
        return true;
    }

    /**
     * Although declared after the methods, this field initializer is assigned during construction,
     * before onCreateView uses it.
     */
    public final RepeatTouchListener touchListener=new RepeatTouchListener(1, this);


}
