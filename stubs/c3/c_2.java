/* Stand-in for EmojiCompat's font provider helper under the name the app's code uses. */
package c3;

public class c_2 {
}
