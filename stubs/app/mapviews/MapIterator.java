/* Stand-in for Kotlin's MapBuilder iterators (0 entries, 1 keys, 2 values) under the name the app's code uses. */
package app.mapviews;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MapIterator implements Iterator {
    public final CompactHashMap map;
    public final int kind;
    public int index;
    public int last = -1;

    public MapIterator(CompactHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.entryCount;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        switch (kind) {
            case 0:
                // Gives a detached SimpleEntry copy, so setValue never writes back to the map,
                // unlike Kotlin's MapBuilder entries.
                return new AbstractMap.SimpleEntry(map.keysArray[last], map.valuesArray[last]);
            case 1:
                return map.keysArray[last];
            default:
                return map.valuesArray[last];
        }
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.checkIsMutable();
        map.removeEntryAt(last);
        index = last;
        last = -1;
    }
}
