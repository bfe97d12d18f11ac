/*
 * A Collection view over a CompactHashMap's values that reads and writes through to the map.
 * Values cannot be added, since no key would go with them, but removing a value removes one
 * mapping that holds it. Size, emptiness and clear come from the map, and iteration uses
 * MapIterator mode 2.
 */
package app.mapviews;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import app.checks.NullChecks;

public final class MapValuesView extends AbstractCollection implements Collection {
    public final CompactHashMap backing;

    public MapValuesView(CompactHashMap compactHashMap) {
        NullChecks.checkParameter("backing", compactHashMap);
        this.backing = compactHashMap;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.backing.clear();
    }

    public final boolean contains(Object obj) {
        // Membership is answered by the map's containsValue check.
        return this.backing.containsValue(obj);
    }

    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backing;
        compactHashMap.getClass();
        return new MapIterator(compactHashMap, 2);
    }

    public final boolean remove(Object obj) {
        boolean z;
        CompactHashMap compactHashMap = this.backing;
        compactHashMap.checkIsMutable();
        // findValue gives the index of a mapping that holds this value, or a negative number when
        // none does. Only that one mapping is removed, so with a→1 and b→1, remove(1) leaves one
        // of them in place.
        int i = compactHashMap.findValue(obj);
        if (i < 0) {
            z = false;
        } else {
            compactHashMap.removeEntryAt(i);
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        this.backing.checkIsMutable();
        // After the mutability check, the inherited removeAll walks iterator() and deletes through
        // the iterator's remove.
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    public final int size() {
        // There is one value per mapping, so the size equals the entry count even when values
        // repeat.
        return this.backing.entryCount;
    }
}
