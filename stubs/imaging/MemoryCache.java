/* Stand-in for Picasso's LruCache under the name the app's code uses. */
package imaging;

import android.util.LruCache;

public final class MemoryCache extends LruCache {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
