/*
 * Wraps the spinner menu item layout, made of one TextView that is also its root, so there are no
 * child views to find. Either inflate overload produces that view and routes it through bind,
 * which checks for null and then casts it.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout.vmr_spinner_menu_item.
 */
public final class VmrSpinnerMenuItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private VmrSpinnerMenuItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VmrSpinnerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmrSpinnerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.vmr_spinner_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmrSpinnerMenuItemBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming the parameter, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new VmrSpinnerMenuItemBinding((TextView) rootView);
    }
}
