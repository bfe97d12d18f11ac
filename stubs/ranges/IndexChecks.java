/* Stand-in for Kotlin's collection index checks under the name the code uses. */
package ranges;

public final class IndexChecks {
    public static void checkEndIndex(int endIndex, int size) {
        if (endIndex > size) {
            throw new IndexOutOfBoundsException("endIndex (" + endIndex + ") is greater than size (" + size + ").");
        }
    }
}
