/*
 * Holds direct references to the sixteen named views of the setup wizard pager item layout, so
 * callers read fields instead of searching the view tree. Either inflate overload builds the tree
 * and hands it to bind. bind looks up each required id under the root in a fixed order and passes
 * every result to the private constructor. The object exists only if all lookups succeed, so its
 * public fields are never null, and getRoot returns the top RelativeLayout.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

/**
 * A view binding class for the layout.setupwizardpager_item.
 */
public final class SetupwizardpagerItemBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts whatever view it receives to RelativeLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below refers to a view found under the root by its id; none of them is the
     * root itself.
     */
    @NonNull
    public final TextView closeAnimate;

    @NonNull
    public final EditText ipAddressText;

    @NonNull
    public final Spinner osSelectSpinner;

    /**
     * Progress widget type from the com.lsjwzh material loading progress bar library, looked up
     * the same way as the stock views.
     */
    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressBarLayout;

    @NonNull
    public final Button swAutoConnectBtn;

    @NonNull
    public final Button swConnectBtn;

    @NonNull
    public final RelativeLayout swContentLayout;

    @NonNull
    public final ImageView swHelpImage;

    @NonNull
    public final RelativeLayout swHelpImageEnlargedLayout;

    @NonNull
    public final LinearLayout swManualEntryLayout;

    @NonNull
    public final TextView swMessage;

    @NonNull
    public final LinearLayout swSpinnerLayout;

    @NonNull
    public final TextView swTitle;

    @NonNull
    public final LinearLayout swTitleLayout;

    @NonNull
    public final EditText vlcPasswordText;

    /**
     * Only bind calls this constructor, and only after all sixteen lookups returned non-null
     * views; the arguments are stored as given.
     */
    private SetupwizardpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeAnimate,
          @NonNull EditText ipAddressText, @NonNull Spinner osSelectSpinner,
          @NonNull CircleProgressBar progressBar, @NonNull RelativeLayout progressBarLayout,
          @NonNull Button swAutoConnectBtn, @NonNull Button swConnectBtn,
          @NonNull RelativeLayout swContentLayout, @NonNull ImageView swHelpImage,
          @NonNull RelativeLayout swHelpImageEnlargedLayout,
          @NonNull LinearLayout swManualEntryLayout, @NonNull TextView swMessage,
          @NonNull LinearLayout swSpinnerLayout, @NonNull TextView swTitle,
          @NonNull LinearLayout swTitleLayout, @NonNull EditText vlcPasswordText) {
        this.rootView = rootView;
        this.closeAnimate = closeAnimate;
        this.ipAddressText = ipAddressText;
        this.osSelectSpinner = osSelectSpinner;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.swAutoConnectBtn = swAutoConnectBtn;
        this.swConnectBtn = swConnectBtn;
        this.swContentLayout = swContentLayout;
        this.swHelpImage = swHelpImage;
        this.swHelpImageEnlargedLayout = swHelpImageEnlargedLayout;
        this.swManualEntryLayout = swManualEntryLayout;
        this.swMessage = swMessage;
        this.swSpinnerLayout = swSpinnerLayout;
        this.swTitle = swTitle;
        this.swTitleLayout = swTitleLayout;
        this.vlcPasswordText = vlcPasswordText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static SetupwizardpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetupwizardpagerItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // the parent while leaving attachment to the next step; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.setupwizardpager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetupwizardpagerItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the view that was
        // not found. For example, if close_animate is present but ip_address_text is absent,
        // control exits at the second check with id set to R.id.ip_address_text, and none of the
        // later fourteen lookups runs.
        missingId: {
            id = R.id.close_animate;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // yields null when no view carries the id.
            TextView closeAnimate = ViewBindings.findChildViewById(rootView, id);
            if (closeAnimate == null) {
                break missingId;
            }

            id = R.id.ip_address_text;
            EditText ipAddressText = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText == null) {
                break missingId;
            }

            id = R.id.os_select_spinner;
            Spinner osSelectSpinner = ViewBindings.findChildViewById(rootView, id);
            if (osSelectSpinner == null) {
                break missingId;
            }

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

            id = R.id.sw_auto_connect_btn;
            Button swAutoConnectBtn = ViewBindings.findChildViewById(rootView, id);
            if (swAutoConnectBtn == null) {
                break missingId;
            }

            id = R.id.sw_connect_btn;
            Button swConnectBtn = ViewBindings.findChildViewById(rootView, id);
            if (swConnectBtn == null) {
                break missingId;
            }

            id = R.id.sw_content_layout;
            RelativeLayout swContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (swContentLayout == null) {
                break missingId;
            }

            id = R.id.sw_help_image;
            ImageView swHelpImage = ViewBindings.findChildViewById(rootView, id);
            if (swHelpImage == null) {
                break missingId;
            }

            id = R.id.sw_help_image_enlarged_layout;
            RelativeLayout swHelpImageEnlargedLayout = ViewBindings.findChildViewById(rootView, id);
            if (swHelpImageEnlargedLayout == null) {
                break missingId;
            }

            id = R.id.sw_manual_entry_layout;
            LinearLayout swManualEntryLayout = ViewBindings.findChildViewById(rootView, id);
            if (swManualEntryLayout == null) {
                break missingId;
            }

            id = R.id.sw_message;
            TextView swMessage = ViewBindings.findChildViewById(rootView, id);
            if (swMessage == null) {
                break missingId;
            }

            id = R.id.sw_spinner_layout;
            LinearLayout swSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (swSpinnerLayout == null) {
                break missingId;
            }

            id = R.id.sw_title;
            TextView swTitle = ViewBindings.findChildViewById(rootView, id);
            if (swTitle == null) {
                break missingId;
            }

            id = R.id.sw_title_layout;
            LinearLayout swTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (swTitleLayout == null) {
                break missingId;
            }

            id = R.id.vlc_password_text;
            EditText vlcPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (vlcPasswordText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast throws ClassCastException if
            // the layout's top view is not a RelativeLayout.
            return new SetupwizardpagerItemBinding((RelativeLayout) rootView, closeAnimate,
                    ipAddressText, osSelectSpinner, progressBar, progressBarLayout, swAutoConnectBtn,
                    swConnectBtn, swContentLayout, swHelpImage, swHelpImageEnlargedLayout,
                    swManualEntryLayout, swMessage, swSpinnerLayout, swTitle, swTitleLayout,
                    vlcPasswordText);
        }
        // getResourceName turns the numeric id into its readable resource name so the message
        // shows which view is missing; the NullPointerException reaches whoever called inflate or
        // bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
