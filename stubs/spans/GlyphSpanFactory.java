/* Stand-in for EmojiCompat's SpanFactory under the name the app's code uses. */
package spans;

public class GlyphSpanFactory {
}
