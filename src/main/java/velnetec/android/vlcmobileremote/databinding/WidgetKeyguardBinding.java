/*
 * Gives typed access to the seven views of the keyguard widget layout, six ImageViews and one
 * TextView under a LinearLayout root. It matches the home widget binding plus a widgetLogo view.
 * Either inflate overload builds the tree and passes it to bind. bind finds each id in a fixed
 * order (fast forward, fast rewind, logo, next, play/pause, previous, title) and stops at the
 * first one not found. The private constructor runs only when all seven are present, so no public
 * field is null on a constructed object.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout.widget_keyguard.
 */
public final class WidgetKeyguardBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts it to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView widgetFastForward;

    @NonNull
    public final ImageView widgetFastRewind;

    /**
     * The one view this binding has beyond the home widget binding; it is required like the
     * others, so bind throws if it is missing.
     */
    @NonNull
    public final ImageView widgetLogo;

    @NonNull
    public final ImageView widgetNext;

    @NonNull
    public final ImageView widgetPlayPause;

    @NonNull
    public final ImageView widgetPrevious;

    @NonNull
    public final TextView widgetTitleView;

    /**
     * Only bind reaches this constructor, after all seven lookups returned non-null views.
     */
    private WidgetKeyguardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView widgetFastForward, @NonNull ImageView widgetFastRewind,
            @NonNull ImageView widgetLogo, @NonNull ImageView widgetNext,
            @NonNull ImageView widgetPlayPause, @NonNull ImageView widgetPrevious,
            @NonNull TextView widgetTitleView) {
        this.rootView = rootView;
        this.widgetFastForward = widgetFastForward;
        this.widgetFastRewind = widgetFastRewind;
        this.widgetLogo = widgetLogo;
        this.widgetNext = widgetNext;
        this.widgetPlayPause = widgetPlayPause;
        this.widgetPrevious = widgetPrevious;
        this.widgetTitleView = widgetTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetKeyguardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetKeyguardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // it; when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.widget_keyguard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetKeyguardBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view. For
        // example, if widget_logo is absent, the two rewind and forward lookups succeed, the third
        // breaks with id equal to R.id.widget_logo, and the remaining four ids are not searched.
        missingId: {
            id = R.id.widget_fast_forward;
            // findChildViewById searches beneath rootView, not rootView itself, and yields null
            // when no view carries the id.
            ImageView widgetFastForward = ViewBindings.findChildViewById(rootView, id);
            if (widgetFastForward == null) {
                break missingId;
            }

            id = R.id.widget_fast_rewind;
            ImageView widgetFastRewind = ViewBindings.findChildViewById(rootView, id);
            if (widgetFastRewind == null) {
                break missingId;
            }

            id = R.id.widget_logo;
            ImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
            if (widgetLogo == null) {
                break missingId;
            }

            id = R.id.widget_next;
            ImageView widgetNext = ViewBindings.findChildViewById(rootView, id);
            if (widgetNext == null) {
                break missingId;
            }

            id = R.id.widget_play_pause;
            ImageView widgetPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (widgetPlayPause == null) {
                break missingId;
            }

            id = R.id.widget_previous;
            ImageView widgetPrevious = ViewBindings.findChildViewById(rootView, id);
            if (widgetPrevious == null) {
                break missingId;
            }

            id = R.id.widget_title_view;
            TextView widgetTitleView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleView == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root cast fails if the layout's
            // top view is not a LinearLayout.
            return new WidgetKeyguardBinding((LinearLayout) rootView, widgetFastForward,
                    widgetFastRewind, widgetLogo, widgetNext, widgetPlayPause, widgetPrevious,
                    widgetTitleView);
        }
        // Converts the recorded id to its resource name so the exception message shows which view
        // was missing, and the NullPointerException reaches the caller of inflate or bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
