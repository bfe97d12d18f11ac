/*
 * Holds the views of R.layout.fragment_hulu_controls, a ConstraintLayout with forward, rewind,
 * pause, full-screen, volume and launch ImageButtons, two inner ConstraintLayouts and a
 * FrameLayout, in final public fields. Either inflate overload inflates the layout and delegates
 * to bind. bind resolves ten required ids in a fixed order and then constructs the object, or
 * throws, naming the first id it could not resolve. Its layout reuses the container_top and
 * extra_controls_layout ids of the Hot Star layout above.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHuluControlsBinding implements ViewBinding {
    /**
     * Root of this layout, returned by getRoot and not duplicated in any public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout extraControlsLayout;

    @NonNull
    public final ImageButton huluForwardButton;

    @NonNull
    public final ImageButton huluLaunchButton;

    @NonNull
    public final ImageButton huluRewindButton;

    @NonNull
    public final ImageButton huluToggleFullScreenButton;

    @NonNull
    public final ImageButton huluTogglePauseButton;

    @NonNull
    public final ImageButton huluVolumeDownButton;

    @NonNull
    public final ImageButton huluVolumeUpButton;

    @NonNull
    public final FrameLayout mouseControlsContainerHulu;

    /**
     * Only bind calls this, and only once all ten views were found, so no field is ever null.
     */
    private FragmentHuluControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
            @NonNull ImageButton huluForwardButton, @NonNull ImageButton huluLaunchButton,
            @NonNull ImageButton huluRewindButton,
            @NonNull ImageButton huluToggleFullScreenButton,
            @NonNull ImageButton huluTogglePauseButton, @NonNull ImageButton huluVolumeDownButton,
            @NonNull ImageButton huluVolumeUpButton,
            @NonNull FrameLayout mouseControlsContainerHulu) {
        this.rootView = rootView;
        this.containerTop = containerTop;
        this.extraControlsLayout = extraControlsLayout;
        this.huluForwardButton = huluForwardButton;
        this.huluLaunchButton = huluLaunchButton;
        this.huluRewindButton = huluRewindButton;
        this.huluToggleFullScreenButton = huluToggleFullScreenButton;
        this.huluTogglePauseButton = huluTogglePauseButton;
        this.huluVolumeDownButton = huluVolumeDownButton;
        this.huluVolumeUpButton = huluVolumeUpButton;
        this.mouseControlsContainerHulu = mouseControlsContainerHulu;
    }

    /**
     * Declared to return ConstraintLayout, narrowing the View type ViewBinding asks for.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root is left
     * detached.
     */
    @NonNull
    public static FragmentHuluControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHuluControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns this layout's root and uses parent only
        // for layout params; attaching here would return parent instead.
        View root = inflater.inflate(R.layout.fragment_hulu_controls, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root came from this layout. An absent id leads to
     * NullPointerException, and a root that is not a ConstraintLayout leads to ClassCastException
     * in the final cast.
     */
    @NonNull
    public static FragmentHuluControlsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is written before each lookup, breaking out leaves it naming the view not
        // found. Only the earliest missing view in this order is ever reported.
        missingId: {
            id = R.id.container_top;
            // findChildViewById looks only beneath rootView and returns null when rootView is not
            // a ViewGroup, which makes this first step break out in that case.
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.extra_controls_layout;
            ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraControlsLayout == null) {
                break missingId;
            }

            id = R.id.hulu_forward_button;
            ImageButton huluForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (huluForwardButton == null) {
                break missingId;
            }

            id = R.id.hulu_launch_button;
            ImageButton huluLaunchButton = ViewBindings.findChildViewById(rootView, id);
            if (huluLaunchButton == null) {
                break missingId;
            }

            id = R.id.hulu_rewind_button;
            ImageButton huluRewindButton = ViewBindings.findChildViewById(rootView, id);
            if (huluRewindButton == null) {
                break missingId;
            }

            id = R.id.hulu_toggle_full_screen_button;
            ImageButton huluToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (huluToggleFullScreenButton == null) {
                break missingId;
            }

            id = R.id.hulu_toggle_pause_button;
            ImageButton huluTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
            if (huluTogglePauseButton == null) {
                break missingId;
            }

            id = R.id.hulu_volume_down_button;
            ImageButton huluVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
            if (huluVolumeDownButton == null) {
                break missingId;
            }

            id = R.id.hulu_volume_up_button;
            ImageButton huluVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
            if (huluVolumeUpButton == null) {
                break missingId;
            }

            id = R.id.mouse_controls_container_hulu;
            FrameLayout mouseControlsContainerHulu = ViewBindings.findChildViewById(rootView, id);
            if (mouseControlsContainerHulu == null) {
                break missingId;
            }

            // Only reached after every lookup succeeded; rootView is cast to ConstraintLayout here
            // and nowhere earlier.
            return new FragmentHuluControlsBinding((ConstraintLayout) rootView, containerTop,
                    extraControlsLayout, huluForwardButton, huluLaunchButton, huluRewindButton,
                    huluToggleFullScreenButton, huluTogglePauseButton, huluVolumeDownButton,
                    huluVolumeUpButton, mouseControlsContainerHulu);
        }
        // getResourceName gives the readable package:type/name form, e.g.
        // velnetec.android.vlcmobileremote:id/hulu_launch_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting the resource name turns a layout that lost one of these ids into an immediate,
        // named failure at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
