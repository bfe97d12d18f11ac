/*
 * Immutable holder of two nullable values; equality compares both positions through areEqual, so
 * order matters.
 */
package core;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return checks.Checks.areEqual(this.first, pair.first) && checks.Checks.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component hashes as 0. For component hashes 1 and 2 the result is 1*31+2 = 33,
        // while the swapped pair gives 2*31+1 = 63.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
