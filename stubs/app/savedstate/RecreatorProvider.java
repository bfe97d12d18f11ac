/* Stand-in for the AndroidX saved-state Recreator provider under the name the code uses. */
package app.savedstate;

import java.util.LinkedHashSet;
import java.util.Set;

public class RecreatorProvider {
    // Names of the classes to recreate.
    public final Set classNames = new LinkedHashSet();
    public final Object registry;

    public RecreatorProvider(Object registry) {
        this.registry = registry;
    }
}
