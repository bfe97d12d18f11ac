/* Stand-in for EmojiCompat's EmojiSpan under the name the app's code uses: a span that an input
   connection deletes as a whole. */
package spans;

import android.text.style.ReplacementSpan;

public abstract class MarkerSpan extends ReplacementSpan {
}
