/*
 * One class serves as two Set views over a CompactHashMap, chosen by kind: kind 0 behaves as an
 * entry set of Map.Entry elements, and any other kind as a key set. Both kinds read and write
 * through to the backing map, refuse additions, and take size, clear and isEmpty from the map.
 * Removals check the map's mutability before they change it. Bulk removals rely on BaseMutableSet
 * iterating and calling back into remove or contains here.
 */
package app.mapviews;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.checks.NullChecks;
import app.collections.BaseMutableSet;

public final class MapSetView extends BaseMutableSet {
    /**
     * 0 selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int kind;
    public final CompactHashMap backing;

    public MapSetView(CompactHashMap compactHashMap, int kind) {
        this.kind = kind;
        NullChecks.checkParameter("backing", compactHashMap);
        this.backing = compactHashMap;
    }

    public boolean add(Object obj) {
        // Neither kind supports adding; kind 0 still runs the parameter check on the entry before
        // refusing.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("element", (Map.Entry) obj);
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("elements", collection);
                throw new UnsupportedOperationException();
            default:
                NullChecks.checkParameter("elements", collection);
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.collections.BaseMutableSet
    public int getSize() {
        // Both kinds report the map's entry count, because each mapping has exactly one key and
        // one entry.
        switch (this.kind) {
            case 0:
                return this.backing.entryCount;
            default:
                return this.backing.entryCount;
        }
    }

    public void clear() {
        switch (this.kind) {
            case 0:
                this.backing.clear();
                return;
            default:
                this.backing.clear();
                return;
        }
    }

    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An object that is not a Map.Entry can never belong to the entry set, so the
                // answer is false without a lookup.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkParameter("element", entry);
                // Membership is decided by the map's containsEntry for the whole entry, not by the
                // key alone.
                return this.backing.containsEntry(entry);
            default:
                return this.backing.containsKey(obj);
        }
    }

    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("elements", collection);
                // Entry containment is handed to the map in one call; the key kind uses the
                // inherited per-element check, which calls contains above.
                return this.backing.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.backing;
                compactHashMap.getClass();
                // Mode 0 is passed for the entry kind and mode 1 for the key kind, the same mode
                // MapKeySetView uses.
                return new MapIterator(compactHashMap, 0);
            default:
                CompactHashMap compactHashMap2 = this.backing;
                compactHashMap2.getClass();
                return new MapIterator(compactHashMap2, 1);
        }
    }

    public boolean remove(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkParameter("element", entry);
                CompactHashMap compactHashMap = this.backing;
                compactHashMap.getClass();
                // Mutability is checked before the lookup, so a read-only map throws even when the
                // entry is absent.
                compactHashMap.checkIsMutable();
                // An entry is removed only when its key is found and the stored value equals the
                // entry's value. For example, with a→1 in the map, removing (a,2) finds a but
                // returns false and keeps a→1, while removing (a,1) deletes it.
                int h = compactHashMap.findKey(entry.getKey());
                if (h < 0) {
                    return false;
                }
                // The value for the found key sits at the same index h in valuesArray.
                Object[] objArr = compactHashMap.valuesArray;
                NullChecks.checkNotNull(objArr);
                if (!NullChecks.areEqual(objArr[h], entry.getValue())) {
                    return false;
                }
                compactHashMap.removeEntryAt(h);
                return true;
            default:
                CompactHashMap compactHashMap2 = this.backing;
                compactHashMap2.checkIsMutable();
                // Removing a key drops the whole mapping, value included, when findKey gives a
                // non-negative index.
                int h2 = compactHashMap2.findKey(obj);
                if (h2 < 0) {
                    z = false;
                } else {
                    compactHashMap2.removeEntryAt(h2);
                    z = true;
                }
                if (z) {
                    return true;
                }
                return false;
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("elements", collection);
                this.backing.checkIsMutable();
                // Mutability is checked first, then the inherited loop removes the matching
                // elements one at a time through this view.
                return super.removeAll(collection);
            default:
                NullChecks.checkParameter("elements", collection);
                this.backing.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("elements", collection);
                this.backing.checkIsMutable();
                return super.retainAll(collection);
            default:
                NullChecks.checkParameter("elements", collection);
                this.backing.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
