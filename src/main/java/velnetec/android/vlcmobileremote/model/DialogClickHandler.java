/*
 * Handles a dialog button click in one of four ways chosen by the integer kind, casting target to
 * the type that kind expects. Kind 0 opens the system Wi-Fi network picker from the context of the
 * WifiInfoHelper held inside an ActionRunnable. Kind 1 stores the clicked position in an
 * AtomicInteger. Kind 2 closes a Closeable. Any other kind opens a fixed help page, with target
 * used as the Context.
 */
package velnetec.android.vlcmobileremote.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ads.Callback;
import ads.Closeable;
import ads.DelegateFactory;

import tasks.TaskHost;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public DialogClickHandler(int kind, Object target) {
        this.kind= kind;
        this.target= target;

    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
        // Only kind 0 catches its own exceptions, so for the other kinds a target of the wrong
        // type throws ClassCastException when the button is clicked.
        switch (kind) {
            case 0:
                try {
	                ((WifiInfoHelper) ((ActionRunnable) target).target).context.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
	            } catch (Exception e) {

	            }
            	break;
            case 1:
                ((AtomicInteger) target).set(which);
                break;
            case 2:
                ((Closeable) target).close();
                break;
            default:{
                DelegateFactory delegate = TaskHost.instance.delegate;
                DelegateFactory.openUri((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
    
    /**
     * Fixes kind 3, so clicks take the default branch and target must be a Context; callback is
     * only checked for null and is not kept.
     */
    public DialogClickHandler(Callback callback, Context context) {
        this.kind= 3;
        this.target= context;
        Objects.requireNonNull(callback);

    }
}
