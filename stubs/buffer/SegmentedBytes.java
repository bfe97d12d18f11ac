/* Stand-in for okio's SegmentedByteString under the name the app's code uses. */
package buffer;

public class SegmentedBytes {
    public byte[][] segments = new byte[0][];
    public int[] offsets = new int[0];
}
