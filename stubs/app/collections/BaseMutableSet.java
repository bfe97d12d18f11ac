/* Stand-in for Kotlin's AbstractMutableSet under the name the app's code uses. */
package app.collections;

import java.util.AbstractSet;

public abstract class BaseMutableSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
