/* Stand-in for AndroidX ContentInfoCompat.BuilderCompat under the name the app's code uses. */
package app.compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentPayload build();

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    void setLinkUri(Uri uri);
}
