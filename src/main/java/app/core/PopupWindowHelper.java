/*
 * Static pass-throughs that set a PopupWindow's epicenter bounds and its clipped-to-screen flag,
 * adding no checks or state of their own.
 */
package app.core;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
	public static void applyEpicenterBounds(PopupWindow popup, Rect bounds) {
		popup.setEpicenterBounds(bounds);
	}

	public static void applyClippedToScreen(PopupWindow popup, boolean clippedToScreen) {
		popup.setIsClippedToScreen(clippedToScreen);
	}
}
