/*
 * Relays window insets to a callback as WindowInsetsCompat and converts the result back. Below API
 * 30 it also records the raw insets for the view and remembers the last insets seen: new insets
 * are stored, passed on, and followed by a request to apply insets again.
 */
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback delegate;
    public WindowInsetsCompat lastInsets;

    public InsetsListener(View view, InsetsCallback delegateInsetsCallback) {
        this.view = view;
        this.delegate = delegateInsetsCallback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(view, insets);
        int i = Build.VERSION.SDK_INT;
        InsetsCallback callback = this.delegate;
        if (i < 30) {
            InsetsApi.recordInsets(insets, this.view);
            // unchanged insets are passed on without being stored again
            if (compat.equals(this.lastInsets)) {
                return callback.onApplyWindowInsets(view, compat).toWindowInsets();
            }
        }
        // On API 30 and above every dispatch is stored and no re-request follows.
        this.lastInsets = compat;
        WindowInsetsCompat compat2 = callback.onApplyWindowInsets(view, compat);
        if (i >= 30) {
            return compat2.toWindowInsets();
        }
        WeakHashMap weakHashMap = ContentInjector.viewMap;
        ViewCompat.requestApplyInsets(view);
        return compat2.toWindowInsets();
    }
}
