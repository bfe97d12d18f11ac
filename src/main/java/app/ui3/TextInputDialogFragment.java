/*
 * Password prompt dialog with a text field prefilled from ServerHolder.unknownServer's name, a
 * show-password checkbox, and Connect and Cancel buttons. Button presses go through
 * DialogButtonListener to the fragment's two ObserverLists. The field's editor action is handled
 * by an EditorActionListener bound to this fragment. onStart recolors the platform's title divider
 * when one exists.
 */
package app.ui3;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.model.ServerHolder;

import app.core.EditorActionListener;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.observers.ObserverList;
import app.common.DialogBuilder;
import app.support.AlertParams;

public class TextInputDialogFragment extends DialogFragment {
    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder builder = new DialogBuilder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.password_error_get_input, null);
        EditText input = view.findViewById(R.id.password_input_field);
        String unknownServer = ServerHolder.unknownServer.getServerName();
        input.setText(unknownServer);
        CheckBox showPass = view.findViewById(R.id.show_password_check);
        builder.setTitle(R.string.input_password_title);
        ((AlertParams) builder.params).view = view;
        // Index 1 reaches DialogButtonListener's default branch, which notifies nameWatcher.
        // Cancel's index 0 notifies keyWatcher.
        builder.setPositiveButton(R.string.connect, new DialogButtonListener(this, 1));
        builder.setNegativeButton(R.string.cancel_label, new DialogButtonListener(this, 0));
        input.setImeOptions(6);
        input.setOnEditorActionListener(new EditorActionListener(2, this));
        // The checkbox's click handler gets both the checkbox and the field, so it can change how
        // the field shows its text.
        showPass.setOnClickListener(new VisibilityToggleListener(showPass, input, 1));
        // Putting the cursor after the prefilled text lets typing continue from the end of it.
        input.setSelection(input.getText().length());
        return builder.create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Resources resources = getResources();
        int color = resources.getColor(R.color.title_divider);
        try {
            // The divider is looked up by name in the platform's resources at run time. The null
            // check and the empty catch let dialogs without that divider keep their default look.
            int identifier = resources.getIdentifier("titleDivider", "id", "android");
            View titleDivider = getDialog().findViewById(identifier);
            if (titleDivider != null) {
                titleDivider.setBackgroundColor(color);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Both lists are created with the fragment, before onCreateDialog runs, so they exist whenever
     * the buttons are pressed.
     */
    public final ObserverList nameWatcher = new ObserverList(8);
    public final ObserverList keyWatcher = new ObserverList(8);
}
