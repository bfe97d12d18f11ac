/* Stand-in for the versioned-parcel method/class caches (ArrayMap) under the name the app's code uses. */
package util;

import java.util.HashMap;

public class Counter extends HashMap {
    public Counter(int capacity) {
        super(Math.max(capacity, 1));
    }
}
