/*
 * Binds the layout R.layout.fragment_hot_star, a set of media-style ImageButtons plus two
 * ConstraintLayout containers and a FrameLayout, to final fields of one object. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds ten required children by id
 * in a fixed order and either calls the private constructor or throws, naming the first missing
 * id. The ids container_top and extra_controls_layout are shared with the Hulu controls layout
 * below, so the same R.id constants resolve inside either tree.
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

public final class FragmentHotStarBinding implements ViewBinding {
    /**
     * The layout root, reached only through getRoot; unlike the home binding, no public field
     * repeats it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout extraControlsLayout;

    @NonNull
    public final ImageButton hotstarForwardButton;

    @NonNull
    public final ImageButton hotstarLaunchButton;

    @NonNull
    public final ImageButton hotstarRewindButton;

    @NonNull
    public final ImageButton hotstarToggleFullScreenButton;

    @NonNull
    public final ImageButton hotstarTogglePauseButton;

    @NonNull
    public final ImageButton hotstarVolumeDownButton;

    @NonNull
    public final ImageButton hotstarVolumeUpButton;

    @NonNull
    public final FrameLayout mouseControlsContainerHotstar;

    /**
     * Private, so instances come only from bind after every child was found non-null.
     */
    private FragmentHotStarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
            @NonNull ImageButton hotstarForwardButton, @NonNull ImageButton hotstarLaunchButton,
            @NonNull ImageButton hotstarRewindButton,
            @NonNull ImageButton hotstarToggleFullScreenButton,
            @NonNull ImageButton hotstarTogglePauseButton,
            @NonNull ImageButton hotstarVolumeDownButton,
            @NonNull ImageButton hotstarVolumeUpButton,
            @NonNull FrameLayout mouseControlsContainerHotstar) {
        this.rootView = rootView;
        this.containerTop = containerTop;
        this.extraControlsLayout = extraControlsLayout;
        this.hotstarForwardButton = hotstarForwardButton;
        this.hotstarLaunchButton = hotstarLaunchButton;
        this.hotstarRewindButton = hotstarRewindButton;
        this.hotstarToggleFullScreenButton = hotstarToggleFullScreenButton;
        this.hotstarTogglePauseButton = hotstarTogglePauseButton;
        this.hotstarVolumeDownButton = hotstarVolumeDownButton;
        this.hotstarVolumeUpButton = hotstarVolumeUpButton;
        this.mouseControlsContainerHotstar = mouseControlsContainerHotstar;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: nothing is attached and no container layout params
     * are applied.
     */
    @NonNull
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build layout params; attachToRoot is false so the call
        // returns this layout's own root, which bind requires.
        View root = inflater.inflate(R.layout.fragment_hot_star, parent, false);
        // A true flag with a null parent fails on addView, since nothing checks parent first.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree inflated from this layout, whose root is a ConstraintLayout. A missing id
     * raises NullPointerException, and a root of another type raises ClassCastException at the
     * final cast.
     */
    @NonNull
    public static FragmentHotStarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves id on the
        // failing view. If container_top and a later view are both absent, only container_top is
        // named.
        missingId: {
            id = R.id.container_top;
            // findChildViewById searches below the root only, and yields null for a non-ViewGroup
            // root, so such a root breaks out at this first step.
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.extra_controls_layout;
            ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraControlsLayout == null) {
                break missingId;
            }

            id = R.id.hotstar_forward_button;
            ImageButton hotstarForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarForwardButton == null) {
                break missingId;
            }

            id = R.id.hotstar_launch_button;
            ImageButton hotstarLaunchButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarLaunchButton == null) {
                break missingId;
            }

            id = R.id.hotstar_rewind_button;
            ImageButton hotstarRewindButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarRewindButton == null) {
                break missingId;
            }

            id = R.id.hotstar_toggle_full_screen_button;
            ImageButton hotstarToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarToggleFullScreenButton == null) {
                break missingId;
            }

            id = R.id.hotstar_toggle_pause_button;
            ImageButton hotstarTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarTogglePauseButton == null) {
                break missingId;
            }

            id = R.id.hotstar_volume_down_button;
            ImageButton hotstarVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarVolumeDownButton == null) {
                break missingId;
            }

            id = R.id.hotstar_volume_up_button;
            ImageButton hotstarVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
            if (hotstarVolumeUpButton == null) {
                break missingId;
            }

            id = R.id.mouse_controls_container_hotstar;
            FrameLayout mouseControlsContainerHotstar = ViewBindings.findChildViewById(rootView, id);
            if (mouseControlsContainerHotstar == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The ConstraintLayout cast happens
            // only here, after every child was found.
            return new FragmentHotStarBinding((ConstraintLayout) rootView, containerTop,
                    extraControlsLayout, hotstarForwardButton, hotstarLaunchButton,
                    hotstarRewindButton, hotstarToggleFullScreenButton, hotstarTogglePauseButton,
                    hotstarVolumeDownButton, hotstarVolumeUpButton, mouseControlsContainerHotstar);
        }
        // getResourceName gives the package:type/name form of the id, e.g.
        // velnetec.android.vlcmobileremote:id/container_top.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so a removed or renamed view in the layout is
        // identified when bind runs, not when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
