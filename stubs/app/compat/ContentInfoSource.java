/* Stand-in for AndroidX ContentInfoCompat.Compat under the name the app's code uses. */
package app.compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip();

    ContentInfo getWrapped();

    int getSource();

    int getFlags();
}
