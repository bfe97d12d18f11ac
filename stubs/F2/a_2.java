/* Stand-in for EmojiCompat's metadata loader callback under the name the app's code uses. */
package F2;

public class a_2 {
    public void q(y1.i_2 metadataRepo) {
    }

    public void n(Throwable error) {
    }
}
