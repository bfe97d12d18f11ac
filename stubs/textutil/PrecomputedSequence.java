/* Stand-in for androidx.core PrecomputedTextCompat under the name the code uses. */
package textutil;

public class PrecomputedSequence {
}
