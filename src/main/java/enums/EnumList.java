/*
 * Presents an array of Enum constants as a list whose lookups use each element's ordinal instead
 * of scanning the array. contains, indexOf and lastIndexOf all assume that each constant sits at
 * the slot equal to its ordinal. get is the only member that reads by position, and it checks the
 * bounds itself.
 */
package enums;

import checks.ArgChecks;

import collections.BaseList;

import java.io.Serializable;

import text.Mixer;

public final class EnumList extends BaseList implements EnumCollection, Serializable {
    /**
     * Expected to hold each constant at the index equal to its ordinal. A constant stored at any
     * other index makes contains return false and indexOf return -1.
     */
    public final Enum[] values;

    public EnumList(Enum[] entries) {
        this.values = entries;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        ArgChecks.checkParameter("element", element);
        int ordinal = element.ordinal();
        Enum[] entries = this.values;
        ArgChecks.checkParameter("<this>", entries);
        // Example: for a constant with ordinal 2, only entries[2] is compared. An ordinal past the
        // end yields null, which never equals the non-null element, so the result is false.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.values;
        int length = entries.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(Mixer.join(i, length, "index: ", ", size: "));
        }
        return entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        ArgChecks.checkParameter("element", element);
        int ordinal = element.ordinal();
        Enum[] entries = this.values;
        ArgChecks.checkParameter("<this>", entries);
        if ((ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        ArgChecks.checkParameter("element", element);
        // A constant can match only its own ordinal slot, so its first and last index are the
        // same.
        return indexOf(element);

    }
}
