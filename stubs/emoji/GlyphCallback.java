/* Stand-in for EmojiCompat's EmojiProcessCallback under the name the app's code uses. */
package emoji;

public interface GlyphCallback {
    boolean handleEmoji(CharSequence text, int start, int end, GlyphMetadata metadata);

    Object getResult();
}
