package app.input;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Watches an activity's layout for the soft keyboard: when it opens or closes, the listener is
 * told (a(shown)). The watchers are kept by listener so a screen can replace or drop its own.
 */
public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap watchers = new HashMap();
    /** The same map under the name the remote screen uses. */
    public static final HashMap registry = watchers;

    public ModeChangeListener listener;
    public final View rootView;
    public boolean keyboardShown;

    public LayoutWatcher(Activity activity, ModeChangeListener listener) {
        this.listener = listener;
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        // The keyboard counts as shown when it covers more than 15 % of the window.
        boolean shown = height > 0 && height - visible.bottom > height * 0.15f;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                listener.a(shown);
            }
        }
    }
}
