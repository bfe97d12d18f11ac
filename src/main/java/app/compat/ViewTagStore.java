/*
 * Holds one process-wide map with weak keys and synchronized access.
 */
package app.compat;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewTagStore {
    public static final Map tags = Collections.synchronizedMap(new WeakHashMap());
}
