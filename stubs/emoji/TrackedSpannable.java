/* Stand-in for EmojiCompat's UnprecomputeTextOnModificationSpannable under the name the app's code uses. */
package emoji;

import android.text.Spannable;

public class TrackedSpannable {
    public final Spannable delegate;

    public TrackedSpannable(Spannable delegate) {
        this.delegate = delegate;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        delegate.setSpan(span, start, end, flags);
    }
}
