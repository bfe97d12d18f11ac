/*
 * Binds a layout containing two TextViews, content and item_number, under a LinearLayout root.
 * Either inflate overload inflates R.layout.fragment_appslist and defers to bind, which looks up
 * both TextViews in order. bind builds the binding when both exist and otherwise throws a
 * NullPointerException naming the missing one.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppslistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView itemNumber;

    private FragmentAppslistBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView itemNumber) {
        this.rootView = rootView;
        this.content = content;
        this.itemNumber = itemNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppslistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_appslist, parent, false);
        // parent must be non-null when attachToParent is true; inflate itself never attaches, so
        // the view is added only once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppslistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // content is searched first, so if both TextViews are absent the message names content,
        // because id is left at the first failed lookup.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.item_number;
            TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after both children
            // have been found.
            return new FragmentAppslistBinding((LinearLayout) rootView, content, itemNumber);
        }
        // getResourceName turns the leftover id into a full resource name such as one ending in
        // id/item_number when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
