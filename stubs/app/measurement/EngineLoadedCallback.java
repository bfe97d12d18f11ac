/* Stand-in for the GMA JavaScript engine loaded callback under the name the app's code uses. */
package app.measurement;

import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.Pb;

public class EngineLoadedCallback {
    public EngineLoadedCallback(app.jsengine.JsEngineFactory factory, java.util.ArrayList list, long startTime, Pb pb, Gb gb) {
    }
}
