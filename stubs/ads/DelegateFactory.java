/* Stand-in for the Mobile Ads URI opener under the name the code uses. */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DelegateFactory {
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
