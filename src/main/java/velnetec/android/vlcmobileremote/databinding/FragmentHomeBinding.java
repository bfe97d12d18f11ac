/*
 * Wraps the home screen layout R.layout.fragment_home in an object whose final fields hold its
 * views, so callers reach them without looking each one up again. Control enters through either
 * inflate overload, which inflates the layout and passes the root to bind, or through bind
 * directly when the view tree already exists. bind looks up each required child by id in a fixed
 * order. It either builds the binding through the private constructor or throws, naming the first
 * id it could not find. After construction the fields never change, and getRoot returns the root,
 * which must be a RelativeLayout.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind stores this same object in
     * parentLayout too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addMauallyButton;

    @NonNull
    public final TextView authenticatingMessage;

    @NonNull
    public final Button autoConnectButton;

    @NonNull
    public final LinearLayout autoConnectLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView instructionVideo;

    @NonNull
    public final RelativeLayout introLayout;

    @NonNull
    public final TextView introMessageView;

    @NonNull
    public final RelativeLayout listLayout;

    /**
     * Not found by id: bind fills it with the root view itself, so this field and getRoot refer to
     * one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressBarLayout;

    @NonNull
    public final Button setupWizardButton;

    @NonNull
    public final LinearLayout tutorialButtonsLayout;

    @NonNull
    public final TextView videoLink;

    @NonNull
    public final RecyclerView vlcServerRecyclerView;

    /**
     * Private so that bind is the only way to create an instance, and bind passes values only
     * after every lookup returned non-null.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button addMauallyButton,
            @NonNull TextView authenticatingMessage, @NonNull Button autoConnectButton,
            @NonNull LinearLayout autoConnectLayout, @NonNull FloatingActionButton fab,
            @NonNull TextView instructionVideo, @NonNull RelativeLayout introLayout,
            @NonNull TextView introMessageView, @NonNull RelativeLayout listLayout,
            @NonNull RelativeLayout parentLayout, @NonNull CircleProgressBar progressBar,
            @NonNull RelativeLayout progressBarLayout, @NonNull Button setupWizardButton,
            @NonNull LinearLayout tutorialButtonsLayout, @NonNull TextView videoLink,
            @NonNull RecyclerView vlcServerRecyclerView) {
        this.rootView = rootView;
        this.addMauallyButton = addMauallyButton;
        this.authenticatingMessage = authenticatingMessage;
        this.autoConnectButton = autoConnectButton;
        this.autoConnectLayout = autoConnectLayout;
        this.fab = fab;
        this.instructionVideo = instructionVideo;
        this.introLayout = introLayout;
        this.introMessageView = introMessageView;
        this.listLayout = listLayout;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.setupWizardButton = setupWizardButton;
        this.tutorialButtonsLayout = tutorialButtonsLayout;
        this.videoLink = videoLink;
        this.vlcServerRecyclerView = vlcServerRecyclerView;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the RelativeLayout root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until it is added somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent without adding the view, and the call returns the inflated root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing tree inflated from this layout. Throws NullPointerException when a
     * required id is absent, and ClassCastException when the root is a ViewGroup but not a
     * RelativeLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up, so a break leaves id holding the view that
        // was missing. If several views are absent, only the first in this order is reported,
        // starting with add_maually_button.
        missingId: {
            id = R.id.add_maually_button;
            // findChildViewById searches the root's children, not the root itself, and returns
            // null when rootView is not a ViewGroup. In that case the first lookup already breaks
            // out.
            Button addMauallyButton = ViewBindings.findChildViewById(rootView, id);
            if (addMauallyButton == null) {
                break missingId;
            }

            id = R.id.authenticating_message;
            TextView authenticatingMessage = ViewBindings.findChildViewById(rootView, id);
            if (authenticatingMessage == null) {
                break missingId;
            }

            id = R.id.auto_connect_button;
            Button autoConnectButton = ViewBindings.findChildViewById(rootView, id);
            if (autoConnectButton == null) {
                break missingId;
            }

            id = R.id.auto_connect_layout;
            LinearLayout autoConnectLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoConnectLayout == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.instruction_video;
            TextView instructionVideo = ViewBindings.findChildViewById(rootView, id);
            if (instructionVideo == null) {
                break missingId;
            }

            id = R.id.intro_layout;
            RelativeLayout introLayout = ViewBindings.findChildViewById(rootView, id);
            if (introLayout == null) {
                break missingId;
            }

            id = R.id.intro_message_view;
            TextView introMessageView = ViewBindings.findChildViewById(rootView, id);
            if (introMessageView == null) {
                break missingId;
            }

            id = R.id.list_layout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            // The root fills parentLayout with no id lookup, and this cast happens before the
            // remaining lookups. A root of another ViewGroup type therefore fails here, after the
            // first nine views were found.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarLayout;
            RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }

            id = R.id.setup_wizard_button;
            Button setupWizardButton = ViewBindings.findChildViewById(rootView, id);
            if (setupWizardButton == null) {
                break missingId;
            }

            id = R.id.tutorial_buttons_layout;
            LinearLayout tutorialButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tutorialButtonsLayout == null) {
                break missingId;
            }

            id = R.id.video_link;
            TextView videoLink = ViewBindings.findChildViewById(rootView, id);
            if (videoLink == null) {
                break missingId;
            }

            id = R.id.vlc_server_recycler_view;
            RecyclerView vlcServerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (vlcServerRecyclerView == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded, so every @NonNull field gets a
            // real view; the second cast of rootView cannot fail because the same cast already
            // passed above.
            return new FragmentHomeBinding((RelativeLayout) rootView, addMauallyButton,
                    authenticatingMessage, autoConnectButton, autoConnectLayout, fab,
                    instructionVideo, introLayout, introMessageView, listLayout, parentLayout,
                    progressBar, progressBarLayout, setupWizardButton, tutorialButtonsLayout,
                    videoLink, vlcServerRecyclerView);
        }
        // getResourceName turns the numeric id into readable package:type/name form, e.g.
        // velnetec.android.vlcmobileremote:id/fab.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, with the id's name in the message points straight at the
        // layout entry that is gone, instead of failing later at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
