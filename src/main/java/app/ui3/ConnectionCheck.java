package app.ui3;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.oq;
import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;

import app.remote.RemoteController;
import app.remote.fragments.AdDisplayHelper;
import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * The keyboard field of the PC touchpad screen: text typed there (TextWatcherAdapter) and the
 * backspace key (KeyInputConnection) go to the computer as keyboard commands. Both need mouse and
 * keyboard access; without it the purchase dialog is shown instead.
 */
public final class ConnectionCheck {
    public EditTextWithBackSpace editText;
    public AdDisplayHelper callback;

    /** True when keyboard input may be sent; otherwise the purchase dialog opens. */
    public boolean isConnected() {
        Context context = editText != null ? editText.getContext() : VMRApplication.appContext;
        if (VMRApplication.hasAccess(context) || VMRApplication.hasTemporaryAccess()) {
            return true;
        }
        if (editText != null) {
            new P_2(context, oq.i(context).a("mousekeyboardcontrols"));
        }
        return false;
    }

    /** Types the text on the computer ("textinput", as the numpad does). */
    public void sendText(CharSequence text) {
        if (text.length() == 0 || !isConnected()) {
            return;
        }
        RemoteController controller = RemoteController.INSTANCE;
        String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
        controller.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(controller.password) + "\","
                + sentTime + ",\"request\":\"/requests/keyboard/command?key=textinput&value=" + Uri.encode(text.toString()) + "\"}\n");
    }
}
