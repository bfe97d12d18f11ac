/* Stand-in for Guava's ImmutableList under the name the app's code uses. */
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An unmodifiable copy of the given elements. */
public class ProductList<E> extends AbstractList<E> {
    public static final ListCursor EMPTY = new ListCursor(Collections.emptyList());

    private final List<E> items;

    private ProductList(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public static ProductList ofArray(Object[] items, int count) {
        return new ProductList(Arrays.asList(items).subList(0, count));
    }

    public static ProductList copyOf(Collection items) {
        return new ProductList(items);
    }

    public static ProductList fromList(List items) {
        return new ProductList(items);
    }

    public static ProductList from(List items) {
        return new ProductList(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
