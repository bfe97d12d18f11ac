/* Stand-in for Picasso's Utils under the name the app's code uses. */
package imaging;

public final class ImageUtils {
    public static final StringBuilder builder = new StringBuilder();
}
