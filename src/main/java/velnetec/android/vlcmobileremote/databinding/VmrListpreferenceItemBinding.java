/*
 * Gives typed access to the two views of the list preference item layout, a CheckedTextView and an
 * ImageView under a RelativeLayout root. Either inflate overload builds the tree and calls bind.
 * bind looks up check and then image by id under the root. The constructor runs only when both are
 * found; otherwise bind throws with the missing id's resource name.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout.vmr_listpreference_item.
 */
public final class VmrListpreferenceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckedTextView check;

    @NonNull
    public final ImageView image;

    /**
     * Called only from bind, after both lookups returned non-null views.
     */
    private VmrListpreferenceItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckedTextView check, @NonNull ImageView image) {
        this.rootView = rootView;
        this.check = check;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmrListpreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmrListpreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.vmr_listpreference_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmrListpreferenceItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // id is set before each lookup, so if check is found but image is not, the break leaves id
        // equal to R.id.image and the message names that resource.
        missingId: {
            id = R.id.check;
            CheckedTextView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new VmrListpreferenceItemBinding((RelativeLayout) rootView, check, image);
        }
        // Converts the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
