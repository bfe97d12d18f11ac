/*
 * Keeps entries in an ArrayList, where count means different things depending on the constructor's
 * kind. For kind 1 it is a stack height: append writes at count, and pop reads and clears the slot
 * at count plus a computed step. For other kinds count is the cap that replaceEntries applies to a
 * list copied in whole. getEntries and replaceEntries synchronize on the instance, and the stack
 * methods do not. Limits and steps come from fixed constant arithmetic. Every throwable reaches
 * the caller unchanged.
 */
package rollout;

import android.util.Log;

import mixing.Mixer;

import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.d5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutQueue {
    /**
     * Right after a pop, the slot at the new count holds null.
     */
    public final ArrayList entries;
    /**
     * Stack height for kind 1; the cap used by replaceEntries otherwise.
     */
    public int count;

    // Kind 1 starts as an empty stack; any other kind uses count as the maximum number of entries.
    public RolloutQueue(int kind) {
        if (kind == 1) {
            this.entries = new ArrayList();
            this.count = 0;
        } else {
            this.entries = new ArrayList();
            this.count = 128;
        }
    }

    public synchronized List getEntries() {
        // Returns a read-only copy, so later changes to entries do not show through and callers
        // cannot alter the queue.
        return Collections.unmodifiableList(new ArrayList(this.entries));
    }

    public synchronized boolean replaceEntries(List list) {
        // Cleared first, so the list replaces entries rather than merging. With count 128, a
        // 200-element list keeps its first 128 after the warning. An empty list leaves entries
        // empty and addAll returns false.
        this.entries.clear();
        if (list.size() <= this.count) {
            return this.entries.addAll(list);
        }
        Log.w("FirebaseCrashlytics", "Ignored " + 0 + " entries when adding rollout assignments. " + "Maximum allowable: " + this.count, null);
        return this.entries.addAll(list.subList(0, this.count));
    }

    public int indexFor(long position) {
        try {
            // Opaque constant arithmetic around the index computation.
            int[] seeds = {2001100545, 2130723407, 140753313, -149863858, -2003236720, 202391198, 23353437, 1141616124,
                    84353895};
            int mixed = Mixer.mix(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6]);
            int remainder = seeds[7] % 84353895;
            long[] longSeeds = {269441500L, 1994078854L, 158128940L, -158130045L, -1992289935L, 556430036L, 8936987L,
                    2147469841L, 438792350L};
            long longMixed = (~longSeeds[0] & longSeeds[1] | longSeeds[2]) + (longSeeds[0] & longSeeds[3] | longSeeds[4])
                    - longSeeds[5] + longSeeds[6];
            long longRemainder = longSeeds[7] % 438792350L;
            long index;
            // Non-negative and negative positions use different formulas; the negative one adds
            // the position's magnitude.
            if (position >= 0) {
                index = this.count + (mixed ^ remainder) - position;
            } else {
                index = (longMixed ^ longRemainder) + -position;
            }
            // Whatever the constant terms give, only an index in [0, count) passes, so the int
            // cast below cannot truncate.
            if (index < 0 || index >= this.count) {
                throw new U4_2();
            }
            return (int) index;
        } catch (Throwable thrown) {
            // Written as throw sneakyThrow(...) so the compiler sees this block end; the same
            // throwable, including U4_2, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public void append(d5_2 entry) {
        try {
            // Opaque constant arithmetic yielding the capacity limit.
            int[] seeds = {524133589, 740889625, 408955079, 621796408, 24562149, 1207357565, 297783268, 1066077375,
                    937558955};
            int mixed = Mixer.mix(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6]);
            int remainder = seeds[7] % 937558955;
            // Rejects the append once count reaches the computed limit, before the list or count
            // changes.
            if (this.count >= (remainder ^ mixed)) {
                throw new V4_2();
            }
            // count equals size when no slot is free at the top, so the list grows. Otherwise the
            // slot at count is reused: with size 3 and count 2 the entry goes to index 2 and size
            // stays 3.
            if (this.count == this.entries.size()) {
                this.entries.add(entry);
            } else {
                this.entries.set(this.count, entry);
            }
            this.count++;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public d5_2 pop() {
        try {
            // Opaque constant arithmetic yielding the step applied to count.
            int[] seeds = {91119157, 1459677288, 586253619, -183145911, -1567288443, 919325394, 146725508, 787086305,
                    459541652};
            int mixed = Mixer.mix(seeds[1] & ~seeds[0] | seeds[2], seeds[0] & seeds[3] | seeds[4], seeds[5], seeds[6]);
            int remainder = seeds[7] % 459541652;
            // An empty stack is rejected before any slot is read.
            if (this.count <= 0) {
                throw new U4_2();
            }
            int step = remainder ^ mixed;
            d5_2 entry = (d5_2) this.entries.get(this.count + step);
            // Nulling the slot drops the list's reference to the popped entry.
            this.entries.set(this.count + step, null);
            this.count += step;
            return entry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public d5_2 getEntry(long position) {
        // indexFor throws U4_2 when the position maps outside [0, count), so no out-of-range get
        // happens here.
        return (d5_2) this.entries.get(indexFor(position));
    }

    // Rethrows any throwable without declaring it; the thrown exceptions may be checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
