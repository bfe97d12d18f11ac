/*
 * Wraps the apps screen layout, whose only required child is a FrameLayout looked up by id.
 * inflate builds the tree from R.layout.fragment_apps and passes the root to bind. bind returns a
 * binding holding the ConstraintLayout root and that FrameLayout, or throws when the FrameLayout
 * is missing.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainerLayout;

    private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainerLayout) {
        this.rootView = rootView;
        this.fragmentContainerLayout = fragmentContainerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_apps, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, a break here always means fragment_container_layout was not found, and
        // the message names it.
        missingId: {
            id = R.id.fragment_container_layout;
            FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentAppsBinding((ConstraintLayout) rootView, fragmentContainerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
