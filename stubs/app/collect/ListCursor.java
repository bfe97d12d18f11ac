/* Stand-in for Guava's UnmodifiableListIterator under the name the app's code uses. */
package app.collect;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class ListCursor<E> {
    public final ListIterator<E> iterator;

    public ListCursor(List<E> list) {
        this.iterator = Collections.unmodifiableList(list).listIterator();
    }
}
