/*
 * Carries a deferred action against a DropdownPopup's list view, with the action chosen by the
 * mode fixed at construction.
 */
package app.core;

import android.view.View;

public final class ShowDropdownRunnable implements Runnable {
	public final int mode;
	public final DropdownPopup owner;

	public ShowDropdownRunnable(DropdownPopup owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Mode 0 hides the list selection; any other mode re-shows the popup when more items can be displayed.
		switch (this.mode){
			case 0:
				DropdownListView dropDownList = this.owner.listView;
				if (dropDownList != null) {
					dropDownList.setListSelectionHidden(true);
					dropDownList.requestLayout();
				}
				break;
			default:
				DropdownPopup popup = this.owner;
				View input = popup.listView;
				// Example: 20 items, 8 child rows and expandLimit 8 re-show the popup; with 20
				// rows built, or a detached list, nothing happens.
				if (input != null && input.isAttachedToWindow() && popup.listView.getCount() > popup.listView.getChildCount() && popup.listView.getChildCount() <= popup.expandLimit) {
					popup.popupWindow.setInputMethodMode(2);
					popup.show();
				}
		}
	}
}
