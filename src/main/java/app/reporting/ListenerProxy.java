package app.reporting;

import android.os.IBinder;
import android.os.IInterface;

import binding.BinderProxy;

/** Client-side binder proxy; all behaviour comes from {@link BinderProxy}. */
public final class ListenerProxy extends BinderProxy implements IInterface {
    /**
     * Binder, descriptor and int are passed to BinderProxy unchanged.
     */
    public ListenerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
