/* Stand-in for Kotlin's AbstractList under the name the app's code uses. */
package collections;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
