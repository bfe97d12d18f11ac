/*
 * A mutable Set view over the keys of a CompactHashMap. Every read and write goes straight to the
 * backing map, so a change through the view shows in the map and the other way round. Bulk
 * operations check the map's mutability first, then fall back to BaseMutableSet's
 * element-by-element logic, which calls back into add, remove and contains here.
 */
package app.mapviews;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import app.checks.NullChecks;
import app.collections.BaseMutableSet;

public final class MapKeySetView extends BaseMutableSet implements Serializable {
    /**
     * A shared view over CompactHashMap.EMPTY, created in the static block below before any use.
     */
    public static final MapKeySetView EMPTY;
    public final CompactHashMap backing;

    static {
        CompactHashMap compactHashMap = CompactHashMap.EMPTY;
        EMPTY = new MapKeySetView(compactHashMap);
    }

    public MapKeySetView() {
        this(new CompactHashMap());
    }

    public MapKeySetView(CompactHashMap compactHashMap) {
        NullChecks.checkParameter("backing", compactHashMap);
        this.backing = compactHashMap;
    }

    public boolean add(Object obj) {
        // A non-negative result from addKey counts as the key being added and gives true; a
        // negative one gives false.
        if (this.backing.addKey(obj) >= 0) {
            return true;
        }
        return false;
    }

    public boolean addAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        // The mutability check runs before the inherited loop, so a read-only map is rejected even
        // when the collection is empty.
        this.backing.checkIsMutable();
        return super.addAll(collection);
    }

    @Override // app.collections.BaseMutableSet
    public int getSize() {
        // The size is the map's entry count, since each entry holds one key.
        return this.backing.entryCount;
    }

    public void clear() {
        this.backing.clear();
    }

    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public Iterator iterator() {
        CompactHashMap compactHashMap = this.backing;
        compactHashMap.getClass();
        // Iterator mode 1 is the one used for key views; MapSetView's entry kind uses 0 and
        // MapValuesView uses 2.
        return new MapIterator(compactHashMap, 1);
    }

    public boolean remove(Object obj) {
        boolean z;
        CompactHashMap compactHashMap = this.backing;
        compactHashMap.checkIsMutable();
        // findKey returns a negative index when the key is absent, and then nothing changes and
        // false is returned; otherwise the whole entry at that index, value included, is removed.
        int h = compactHashMap.findKey(obj);
        if (h < 0) {
            z = false;
        } else {
            compactHashMap.removeEntryAt(h);
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    public boolean retainAll(Collection collection) {
        NullChecks.checkParameter("elements", collection);
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }
}
