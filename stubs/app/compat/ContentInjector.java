/* Stand-in for AndroidX ViewCompat's static view maps under the name the app's code uses. */
package app.compat;

import java.util.WeakHashMap;

public final class ContentInjector {
    public static final WeakHashMap registry = new WeakHashMap();
    public static final WeakHashMap viewMap = new WeakHashMap();
}
