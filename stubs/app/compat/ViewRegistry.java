package app.compat;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat view map under the name the app's code uses.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
