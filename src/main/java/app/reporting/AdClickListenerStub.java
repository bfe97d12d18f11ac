package app.reporting;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Y6;

/**
 * Binder stub for {@code IAdClickListener}: transaction code 1 is an ad click, which is
 * forwarded to the {@link AdClickHandler}.
 */
public final class AdClickListenerStub extends Y6 implements AdClickListener {
    public final AdClickHandler listener;

    /**
     * The descriptor must match the one the remote side uses for this interface.
     */
    public AdClickListenerStub(AdClickHandler handler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        listener = handler;
    }

    @Override
    public final boolean m4(int code, Parcel in, Parcel out) {
        // Other codes return false so they are not handled here. Code 1 writes a no-exception
        // reply after the click.
        if (code == 1) {
            onAdClick();
            out.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onAdClick() {
        listener.onAdClicked();
    }
}
