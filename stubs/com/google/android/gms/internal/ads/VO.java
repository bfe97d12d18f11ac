/* Stand-in for AndroidX ContentInfoCompat's API 31 helpers under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class VO {
    public static ContentInfo.Builder m(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void w(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void u(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
