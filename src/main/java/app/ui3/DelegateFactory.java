package app.ui3;

import android.content.Context;

/** The "view ad" span under the name the dialog click handler reads its default mode from. */
public final class DelegateFactory extends AdLinkSpan {
    public static int defaultMode;

    public DelegateFactory(Context context, int kind) {
        super(context, kind);
    }
}
