/* Stand-in for EmojiCompat's TypefaceEmojiSpan under the name the app's code uses. */
package emoji;

public class GlyphSpan {
    public final GlyphMetadata metadata;

    public GlyphSpan(GlyphMetadata metadata) {
        this.metadata = metadata;
    }
}
