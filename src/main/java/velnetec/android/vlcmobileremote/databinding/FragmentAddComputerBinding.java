/*
 * Binds the add-computer form layout to typed, non-null widget fields so callers can use the views
 * without their own id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_add_computer and passes its root to bind. bind looks up nine required children
 * by id and calls the private constructor only once every one has been found. The widgets are
 * seven EditTexts (computer name, default port, ip_address_text_1 to _4, VLC password), one
 * TextView and one CheckBox. Each stays fixed for the life of the binding, and callers place
 * getRoot on screen.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, so every public field is guaranteed non-null and of the
 * declared widget type.
 */
public final class FragmentAddComputerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText computerNameText;

    @NonNull
    public final EditText defaultPortText;

    @NonNull
    public final TextView installVmrhubMessageView;

    @NonNull
    public final EditText ipAddressText1;

    @NonNull
    public final EditText ipAddressText2;

    @NonNull
    public final EditText ipAddressText3;

    @NonNull
    public final EditText ipAddressText4;

    @NonNull
    public final CheckBox setAsDefaultCheckBox;

    @NonNull
    public final EditText vlcPasswordText;

    private FragmentAddComputerBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText computerNameText, @NonNull EditText defaultPortText,
            @NonNull TextView installVmrhubMessageView, @NonNull EditText ipAddressText1,
            @NonNull EditText ipAddressText2, @NonNull EditText ipAddressText3,
            @NonNull EditText ipAddressText4, @NonNull CheckBox setAsDefaultCheckBox,
            @NonNull EditText vlcPasswordText) {
        this.rootView = rootView;
        this.computerNameText = computerNameText;
        this.defaultPortText = defaultPortText;
        this.installVmrhubMessageView = installVmrhubMessageView;
        this.ipAddressText1 = ipAddressText1;
        this.ipAddressText2 = ipAddressText2;
        this.ipAddressText3 = ipAddressText3;
        this.ipAddressText4 = ipAddressText4;
        this.setAsDefaultCheckBox = setAsDefaultCheckBox;
        this.vlcPasswordText = vlcPasswordText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddComputerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddComputerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root rather than the
        // parent, while a non-null parent still supplies layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_add_computer, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddComputerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the first
        // view that was not found; the return at the end is reached only when all nine lookups
        // succeed.
        missingId: {
            id = R.id.computer_name_text;
            EditText computerNameText = ViewBindings.findChildViewById(rootView, id);
            if (computerNameText == null) {
                break missingId;
            }

            id = R.id.default_port_text;
            EditText defaultPortText = ViewBindings.findChildViewById(rootView, id);
            if (defaultPortText == null) {
                break missingId;
            }

            id = R.id.install_vmrhub_message_view;
            TextView installVmrhubMessageView = ViewBindings.findChildViewById(rootView, id);
            if (installVmrhubMessageView == null) {
                break missingId;
            }

            id = R.id.ip_address_text_1;
            EditText ipAddressText1 = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText1 == null) {
                break missingId;
            }

            id = R.id.ip_address_text_2;
            EditText ipAddressText2 = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText2 == null) {
                break missingId;
            }

            id = R.id.ip_address_text_3;
            EditText ipAddressText3 = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText3 == null) {
                break missingId;
            }

            id = R.id.ip_address_text_4;
            EditText ipAddressText4 = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText4 == null) {
                break missingId;
            }

            id = R.id.set_as_default_check_box;
            CheckBox setAsDefaultCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (setAsDefaultCheckBox == null) {
                break missingId;
            }

            id = R.id.vlc_password_text;
            EditText vlcPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (vlcPasswordText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, even
            // when every child was found.
            return new FragmentAddComputerBinding((RelativeLayout) rootView, computerNameText,
                    defaultPortText, installVmrhubMessageView, ipAddressText1, ipAddressText2,
                    ipAddressText3, ipAddressText4, setAsDefaultCheckBox, vlcPasswordText);
        }
        // For example, if the layout lacks default_port_text, the first lookup succeeds, the
        // second breaks out with id still equal to R.id.default_port_text, and the exception
        // message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
