/*
 * Wraps the snackbar coordinator layout, whose root CoordinatorLayout is itself the view exposed
 * as snackbarPosition. Either inflate overload builds the tree and passes it to bind, which
 * rejects null and casts the root without searching children. Both fields therefore hold the same
 * object.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout.snackbar_coordinator_layout.
 */
public final class SnackbarCoordinatorLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same instance as rootView, set from the same cast in bind.
     */
    @NonNull
    public final CoordinatorLayout snackbarPosition;

    private SnackbarCoordinatorLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout snackbarPosition) {
        this.rootView = rootView;
        this.snackbarPosition = snackbarPosition;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.snackbar_coordinator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarCoordinatorLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findChildViewById call here: the view behind this field is the root, and a search of
        // its children would not find it.
        CoordinatorLayout snackbarPosition = (CoordinatorLayout) rootView;

        // Throws ClassCastException if the given view is not a CoordinatorLayout.
        return new SnackbarCoordinatorLayoutBinding((CoordinatorLayout) rootView, snackbarPosition);
    }
}
