/* Stand-in for AndroidX ViewCompat's static view maps (and its performReceiveContent) under the
   name the app's code uses. */
package app.compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ContentInjector {
    public static final WeakHashMap registry = new WeakHashMap();
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** The part of the content the view did not take: no view here takes keyboard content. */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
