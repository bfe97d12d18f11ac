/* Stand-in for EmojiCompat's TypefaceEmojiRasterizer (emoji metadata) under the name the app's code uses. */
package emoji;

public class GlyphMetadata {
    public int cacheFlags;
}
