/* Stand-in for EmojiCompat's metadata reader under the name the app's code uses. */
package N3;

public final class b_2 {
    public static Object t(java.nio.ByteBuffer buffer) {
        return null;
    }
}
