/* Stand-in for Picasso's entry point under the name the app's code uses. */
package imaging;

import com.squareup.picasso.Picasso;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static Picasso get() {
        return Picasso.get();
    }
}
