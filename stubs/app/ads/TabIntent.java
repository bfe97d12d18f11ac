/* Stand-in for Custom Tabs' CustomTabsIntent under the name the app's code uses: the VIEW intent
   that opens a custom tab and the start-animation bundle it is started with. */
package app.ads;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntent {
    public final Object intent;
    public final Object startAnimationBundle;

    public TabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
