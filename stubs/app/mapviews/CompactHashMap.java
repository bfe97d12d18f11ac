/* Stand-in for Kotlin's MapBuilder (the backing map of its key/value/entry views) under the name the app's code uses. */
package app.mapviews;

import java.util.Collection;
import java.util.Map;

public class CompactHashMap {
    public static final CompactHashMap EMPTY = new CompactHashMap(true);

    public Object[] keysArray = new Object[8];
    public Object[] valuesArray = new Object[8];
    public int entryCount;
    public final boolean readOnly;

    public CompactHashMap() {
        this(false);
    }

    private CompactHashMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Finds keys by a linear equals scan, where Kotlin's MapBuilder uses a hash table, so each
     * lookup costs time proportional to the entry count.
     */
    public int findKey(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (key == null ? keysArray[i] == null : key.equals(keysArray[i])) {
                return i;
            }
        }
        return -1;
    }

    public int findValue(Object value) {
        for (int i = 0; i < entryCount; i++) {
            if (value == null ? valuesArray[i] == null : value.equals(valuesArray[i])) {
                return i;
            }
        }
        return -1;
    }

    // index of the new key, or -(index + 1) when present
    public int addKey(Object key) {
        checkIsMutable();
        int found = findKey(key);
        if (found >= 0) {
            return -found - 1;
        }
        if (entryCount == keysArray.length) {
            keysArray = java.util.Arrays.copyOf(keysArray, entryCount * 2);
            valuesArray = java.util.Arrays.copyOf(valuesArray, entryCount * 2);
        }
        keysArray[entryCount] = key;
        return entryCount++;
    }

    /**
     * Shifts later entries left to close the gap, where Kotlin's MapBuilder leaves a gap in place
     * and compacts it later.
     */
    public void removeEntryAt(int index) {
        System.arraycopy(keysArray, index + 1, keysArray, index, entryCount - index - 1);
        System.arraycopy(valuesArray, index + 1, valuesArray, index, entryCount - index - 1);
        entryCount--;
        keysArray[entryCount] = null;
        valuesArray[entryCount] = null;
    }

    public void clear() {
        checkIsMutable();
        java.util.Arrays.fill(keysArray, null);
        java.util.Arrays.fill(valuesArray, null);
        entryCount = 0;
    }

    public boolean isEmpty() {
        return entryCount == 0;
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return findValue(value) >= 0;
    }

    public boolean containsEntry(Map.Entry entry) {
        int i = findKey(entry.getKey());
        return i >= 0 && java.util.Objects.equals(valuesArray[i], entry.getValue());
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object o : entries) {
            if (!(o instanceof Map.Entry) || !containsEntry((Map.Entry) o)) {
                return false;
            }
        }
        return true;
    }
}
