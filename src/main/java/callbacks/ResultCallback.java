package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 4: the answer to the remote screen's notification-permission request; the status
 * notification simply stays off when it was refused.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d("Notifications", "permission granted: " + granted);
    }
}
