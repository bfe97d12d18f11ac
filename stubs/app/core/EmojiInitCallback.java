/* Stand-in for EmojiCompat.InitCallback under the name the app's code uses. */
package app.core;

public abstract class EmojiInitCallback {
}
