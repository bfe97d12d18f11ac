/* Stand-in for ServiceLifecycleDispatcher's DispatchRunnable under the name the app's code uses. */
package a3;

import androidx.lifecycle.l_2;
import androidx.lifecycle.t;

public class d_2 implements Runnable {
    public final t registry;
    public final l_2 event;

    public d_2(t registry, l_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
