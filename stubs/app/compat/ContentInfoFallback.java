/* Stand-in for AndroidX ContentInfoCompat.BuilderCompatImpl (the builder before API 31) under the
   name the app's code uses. */
package app.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoFallback implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentPayload build() {
        return new ContentPayload(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }
}
