/* Stand-in for a Datatransport event store factory under the name the app's code uses. */
package app.scheduling;

import app.component.ContextHolder;
import app.provision.InstanceSupplier;

public final class EventStore {
    public final Object[] parts;

    public EventStore(ContextHolder contextHolder, InstanceSupplier scheduler, Clock clock) {
        this.parts = new Object[] {contextHolder, scheduler, clock};
    }

    public EventStore(InstanceSupplier config, InstanceSupplier scheduler, EventStore store, InstanceSupplier sync, int kind) {
        this.parts = new Object[] {config, scheduler, store, sync, kind};
    }
}
