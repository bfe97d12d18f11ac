/*
 * Fixed version 2.1.20 packed into one int: 2 shifted left 16 bits, 1 shifted left 8 bits and 20
 * in the low byte. Ordering, equality and hashing all work on that int.
 */
package core;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();

    public final int version;

    public Version() {
        // (2 << 16) + (1 << 8) + 20 = 131072 + 256 + 20 = 131348.
        int packed = (2 << 16) + (1 << 8) + 20;
        this.version = packed;
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        checks.Checks.checkParameter("other", other);
        // The no-argument constructor gives every instance the same packed value, so this returns
        // 0 and equals returns true between any two Versions.
        return this.version - other.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version other = obj instanceof Version ? (Version) obj : null;
        if (other == null) {
            return false;
        }
        return this.version == other.version;
    }

    @Override
    public final int hashCode() {
        return this.version;
    }

    @Override
    public final String toString() {
        return "2.1.20";
    }
}
