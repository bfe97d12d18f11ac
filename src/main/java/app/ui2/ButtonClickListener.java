/*
 * A click listener shared by several buttons of ServerListFragment, where action picks the effect.
 * 0 starts the setup wizard, 1 opens the add-computer screen, 2 connects to an available server,
 * and any other value builds and shows a bottom-sheet dialog listing the fragment's intro adapter.
 * The dialog path stores the dialog and its RecyclerView on the fragment, where later code can
 * reach them, and routes row taps to an ItemGestureListener.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TouchListenerWrapper;
import app.sheets.SheetDialog;
import app.sheets.SheetStateCallback;
import app.touch.ItemClickDetector;
import app.ui3.DividerItemDecoration;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ServerListFragment fragment;

    public ButtonClickListener(ServerListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Marks on the fragment that setup was requested before the wizard opens.
                fragment.setupRequested = true;
                fragment.openSetupWizard();
            } break;
            case 1: {
                fragment.openAddComputer();
            } break;
            case 2: {
                // A connection is attempted only once a server listener exists; otherwise the
                // click does nothing.
                if (fragment.connectionManager.serverListener != null) {
                    fragment.connectionManager.connectToAvailableServer(fragment.getActivity());
                }
            } break;
            default: {
                // Shows the server list in a dialog
                Activity activity = fragment.getActivity();
                TypedValue value = new TypedValue();
                // Uses the dialog theme resolved from the activity's theme when that attribute is
                // set, and falls back to the design library's light bottom-sheet style.
                int theme = activity.getTheme().resolveAttribute(2130968715, value, true) ? value.resourceId
                        : R.style.Theme_Design_Light_BottomSheetDialog;
                SheetDialog dialog = new SheetDialog(activity, theme);
                dialog.cancelable = true;
                dialog.canceledOnTouchOutside = true;
                dialog.sheetCallback = new SheetStateCallback(dialog);
                // The window feature is requested before setContentView below, because Android
                // requires feature requests to come before content is added.
                dialog.getDelegate().requestWindowFeature(1);
                TypedArray array = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969062});
                // Edge-to-edge is read from the dialog's own themed context and defaults to false
                // when the attribute is missing; each TypedArray is recycled after it is read.
                dialog.edgeToEdgeEnabled = array.getBoolean(0, false);
                array.recycle();
                TypedArray array1 = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969062});
                dialog.edgeToEdgeEnabled = array1.getBoolean(0, false);
                array1.recycle();
                // The dialog is stored first, so the findViewById below goes through
                // fragment.sheetDialog.
                fragment.sheetDialog = dialog;
                dialog.setContentView(R.layout.bottom_sheet_os_list);
                (fragment.introRecyclerView = (RecyclerView) fragment.sheetDialog.findViewById(R.id.bottom_sheet_recycler_view)).setAdapter(fragment.introAdapter);
                fragment.getActivity();
                LinearLayoutManager manager = new LinearLayoutManager(fragment.getActivity());
                fragment.introRecyclerView.setLayoutManager(manager);
                DividerItemDecoration decoration = new DividerItemDecoration(fragment.getActivity());
                fragment.introRecyclerView.addItemDecoration(decoration);
                Activity activity2 = fragment.getActivity();
                // Row taps are detected by ItemClickDetector, passed to an ItemGestureListener of
                // kind 0, and wrapped to fit RecyclerView's item-touch interface.
                ItemGestureListener clickHandler = new ItemGestureListener(fragment, 0);
                ItemClickDetector detector = new ItemClickDetector(activity2, clickHandler);
                fragment.introRecyclerView.addOnItemTouchListener(new TouchListenerWrapper(1, detector));
                // show comes last, so the adapter, layout manager, divider and touch handling are
                // all in place before the sheet appears.
                fragment.sheetDialog.show();
            } break;
        }
    }
}
