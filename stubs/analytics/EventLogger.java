/* Stand-in for the crash reporter's analytics event logger under the name the app's code uses. */
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
