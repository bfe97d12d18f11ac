/* Stand-in for Picasso under the name the app's code uses (d = get, e = load, a = into). */
package Y4;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class v_2 {
    public final Picasso picasso;

    private v_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static v_2 d() {
        return new v_2(Picasso.get());
    }

    public Request e(int resourceId) {
        return new Request(picasso.load(resourceId));
    }

    /** A load request (RequestCreator). */
    public static final class Request {
        public final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void a(ImageView target) {
            creator.into(target);
        }
    }
}
