package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The clickable "view ad" text at the end of a purchase dialog's message: a tap shows the
 * rewarded ad on the dialog's activity. Kind 0 comes from the unlock dialog, kind 1 from the
 * purchase dialog; both do the same.
 */
public class AdLinkSpan extends ClickableSpan {
    public final Context context;
    public final int kind;

    public AdLinkSpan(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (context instanceof Activity) {
            AdConnection.getInstance().show((Activity) context);
        }
    }
}
