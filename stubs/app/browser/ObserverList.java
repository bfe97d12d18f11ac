/* Stand-in for Custom Tabs' CustomTabsIntent.Builder under the name the app's code uses
   (ObserverList(0)): builds the VIEW intent with the custom-tab session and colour extras. */
package app.browser;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import app.ads.TabIntent;
import app.theming.ColorParams;

public class ObserverList {
    public final Object intent = new Intent(Intent.ACTION_VIEW);
    public final Object colorParams = new ColorParams();
    public ActivityOptions startAnimations;

    public ObserverList(int kind) {
        // A null session binder still marks the intent as a custom-tab request.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        ((Intent) intent).putExtras(extras);
    }

    public TabIntent build() {
        Intent tabIntent = (Intent) intent;
        Integer toolbarColor = ((ColorParams) colorParams).toolbarColor;
        if (toolbarColor != null) {
            tabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        return new TabIntent(tabIntent, startAnimations == null ? null : startAnimations.toBundle());
    }
}
