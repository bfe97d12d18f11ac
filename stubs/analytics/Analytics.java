/* Stand-in for the Google Analytics measurement entry under the name the code uses. */
package analytics;

import android.content.Context;
import android.os.Bundle;

public class Analytics {
    public static void send(Context context, String version, Bundle bundle, Object callback) {
    }
}
