/*
 * Binds a layout whose root is itself a RecyclerView, so the binding has no child lookups. inflate
 * builds R.layout.fragment_appslist_list and passes the root to bind. bind casts the root once and
 * stores it as both rootView and list.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAppslistListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    private FragmentAppslistListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppslistListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppslistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_appslist_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppslistListBinding bind(@NonNull View rootView) {
        // A null root fails here with a message of rootView, before the cast; unlike the other
        // bindings, there is no id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a RecyclerView.
        RecyclerView list = (RecyclerView) rootView;

        return new FragmentAppslistListBinding((RecyclerView) rootView, list);
    }
}
