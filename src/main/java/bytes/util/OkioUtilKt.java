/*
 * Converts single hex characters to their values, and finds by binary search over cumulative end
 * offsets which segment of a SegmentedBytes holds a given byte position.
 */
package bytes.util;

import buffer.SegmentedBytes;

import checks.NullChecks;

public abstract class OkioUtilKt {
    public static final char[] HEX_DIGIT_CHARS;

    static {
        HEX_DIGIT_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Accepts '0'-'9', 'a'-'f' and 'A'-'F' by subtracting each range's base, so '7' gives 7 and
     * both 'c' and 'C' give 12; any other character throws IllegalArgumentException.
     */
    public static final int hexDigitToInt(char c) {
        int value;
        if ('0' <= c && c < ':') {
            value = c - 48;
        } else if ('a' <= c && c < 'g') {
            value = c - 87;
        } else {
            if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            value = c - 55;
        }
        return value;
    }

    // Binary search over the cumulative segment offsets for the segment holding the given position
    public static final int findSegmentIndex(SegmentedBytes bytes, int pos) {
        NullChecks.checkParameter("<this>", bytes);
        // Searches for pos + 1 because each offset marks a segment's end: with offsets [3, 7], pos
        // 2 matches 3 and returns segment 0, while pos 3 misses and the -low-1 encoding, undone by
        // ~, yields segment 1.
        int target = pos + 1;
        int segmentCount = bytes.segments.length;
        int[] offsets = bytes.offsets;
        NullChecks.checkParameter("<this>", offsets);
        int high = segmentCount - 1;
        int low = 0;
        while (true) {
            int mid;
            if (low <= high) {
                mid = low + high >>> 1;
                int offset = offsets[mid];
                if (offset < target) {
                    low = mid + 1;
                    continue;
                }
                if (offset > target) {
                    high = mid - 1;
                    continue;
                }
            } else {
                mid = -low - 1;
            }
            return mid < 0 ? ~mid : mid;
        }
    }
}
