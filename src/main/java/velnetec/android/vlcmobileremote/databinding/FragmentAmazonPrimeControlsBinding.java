/*
 * Binds the playback-controls layout to typed fields for its seven ImageButtons, two inner
 * ConstraintLayouts and one FrameLayout. Either inflate overload builds the tree from
 * R.layout.fragment_amazon_prime_controls and hands the root to bind. bind resolves the ten
 * children by id in a fixed order and calls the private constructor only after all of them are
 * found. If one is missing, it throws a NullPointerException naming that view instead. Callers
 * attach listeners to the buttons through the public final fields, and they can use the two
 * ConstraintLayouts and the FrameLayout as handles for sections of the screen.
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

/**
 * Every field is set once in the private constructor, so a binding always reflects the exact view
 * tree bind was given.
 */
public final class FragmentAmazonPrimeControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton amazonPrimeForwardButton;

    @NonNull
    public final ImageButton amazonPrimeLaunchButton;

    @NonNull
    public final ImageButton amazonPrimeRewindButton;

    @NonNull
    public final ImageButton amazonPrimeToggleFullScreenButton;

    @NonNull
    public final ImageButton amazonPrimeTogglePauseButton;

    @NonNull
    public final ImageButton amazonPrimeVolumeDownButton;

    @NonNull
    public final ImageButton amazonPrimeVolumeUpButton;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout extraControlsLayout;

    @NonNull
    public final FrameLayout mouseControlsContainerPrime;

    private FragmentAmazonPrimeControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton amazonPrimeForwardButton,
            @NonNull ImageButton amazonPrimeLaunchButton,
            @NonNull ImageButton amazonPrimeRewindButton,
            @NonNull ImageButton amazonPrimeToggleFullScreenButton,
            @NonNull ImageButton amazonPrimeTogglePauseButton,
            @NonNull ImageButton amazonPrimeVolumeDownButton,
            @NonNull ImageButton amazonPrimeVolumeUpButton, @NonNull ConstraintLayout containerTop,
            @NonNull ConstraintLayout extraControlsLayout,
            @NonNull FrameLayout mouseControlsContainerPrime) {
        this.rootView = rootView;
        this.amazonPrimeForwardButton = amazonPrimeForwardButton;
        this.amazonPrimeLaunchButton = amazonPrimeLaunchButton;
        this.amazonPrimeRewindButton = amazonPrimeRewindButton;
        this.amazonPrimeToggleFullScreenButton = amazonPrimeToggleFullScreenButton;
        this.amazonPrimeTogglePauseButton = amazonPrimeTogglePauseButton;
        this.amazonPrimeVolumeDownButton = amazonPrimeVolumeDownButton;
        this.amazonPrimeVolumeUpButton = amazonPrimeVolumeUpButton;
        this.containerTop = containerTop;
        this.extraControlsLayout = extraControlsLayout;
        this.mouseControlsContainerPrime = mouseControlsContainerPrime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAmazonPrimeControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAmazonPrimeControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; parent only provides
        // layout params here, and attaching happens in the next step when requested.
        View root = inflater.inflate(R.layout.fragment_amazon_prime_controls, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is invoked on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAmazonPrimeControlsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id of the first
        // absent view; lookups after that one are never attempted.
        missingId: {
            id = R.id.amazon_prime_forward_button;
            ImageButton amazonPrimeForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeForwardButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_launch_button;
            ImageButton amazonPrimeLaunchButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeLaunchButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_rewind_button;
            ImageButton amazonPrimeRewindButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeRewindButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_toggle_full_screen_button;
            ImageButton amazonPrimeToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeToggleFullScreenButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_toggle_pause_button;
            ImageButton amazonPrimeTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeTogglePauseButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_volume_down_button;
            ImageButton amazonPrimeVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeVolumeDownButton == null) {
                break missingId;
            }

            id = R.id.amazon_prime_volume_up_button;
            ImageButton amazonPrimeVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
            if (amazonPrimeVolumeUpButton == null) {
                break missingId;
            }

            // containerTop and extraControlsLayout are searched under rootView like the buttons,
            // so a ConstraintLayout with one of these ids must exist somewhere below the root.
            id = R.id.container_top;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.extra_controls_layout;
            ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraControlsLayout == null) {
                break missingId;
            }

            id = R.id.mouse_controls_container_prime;
            FrameLayout mouseControlsContainerPrime = ViewBindings.findChildViewById(rootView, id);
            if (mouseControlsContainerPrime == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentAmazonPrimeControlsBinding((ConstraintLayout) rootView,
                    amazonPrimeForwardButton, amazonPrimeLaunchButton, amazonPrimeRewindButton,
                    amazonPrimeToggleFullScreenButton, amazonPrimeTogglePauseButton,
                    amazonPrimeVolumeDownButton, amazonPrimeVolumeUpButton, containerTop,
                    extraControlsLayout, mouseControlsContainerPrime);
        }
        // For example, if amazon_prime_rewind_button is absent, the forward and launch lookups
        // succeed, the third breaks out, and the message ends with the rewind button's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
