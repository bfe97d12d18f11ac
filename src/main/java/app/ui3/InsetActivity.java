/*
 * Base activity that runs applyInsets after every setContentView overload. applyInsets attaches an
 * insets listener to the first child of the content frame and requests an insets pass, so the new
 * layout receives window insets at once. onCreate makes one extra window call after the superclass
 * setup.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.compat.InsetsCompat;
import app.compat.ViewInsets;
import app.compat.ViewRegistry;
import app.insets.InsetsListener;
import app.support.ActivityContext;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.WeakHashMap;

public abstract class InsetActivity extends ActivityContext {
    public final void applyInsets() {
        ViewGroup contentView = findViewById(android.R.id.content);
        // If the content frame is empty, nothing is attached. Insets handling then waits for a
        // later setContentView.
        if (contentView.getChildCount() > 0) {
            View childView = contentView.getChildAt(0);
            InsetsListener insetsListener = new InsetsListener(8);
            WeakHashMap views = ViewRegistry.views;
            InsetsCompat.setInsetsListener(childView, insetsListener);
            // Requesting insets right after the listener is set delivers the current insets now,
            // without waiting for the next change.
            ViewInsets.requestApplyInsets(childView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I1_2.n(getWindow(), false);
    }

    @Override
    public void setContentView(View view) {
        // This overload is not final. A subclass that overrides it must still call this version,
        // or applyInsets is skipped.
        super.setContentView(view);
        applyInsets();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyInsets();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyInsets();
    }
}
