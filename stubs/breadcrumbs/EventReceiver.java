/* Stand-in for the crash reporter's analytics event receiver under the name the app's code uses. */
package breadcrumbs;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle, String name);
}
