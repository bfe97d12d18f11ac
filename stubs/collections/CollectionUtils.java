/* Stand-in for Kotlin's CollectionsKt.toList under the name the app's code uses. */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }
}
