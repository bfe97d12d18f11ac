/* Stand-in for Datatransport scheduler/uploader factories under the name the app's code uses. */
package app.transport;

import app.factory.SystemFactory;
import app.provision.InstanceSupplier;
import app.scheduling.EventStore;
import app.uploader.Builder;

/**
 * Only stores its arguments in parts; unlike Datatransport's factories, it provides nothing.
 */
public final class Dispatcher {
    public final Object[] parts;

    public Dispatcher(SystemFactory clockFactory, InstanceSupplier clock) {
        this.parts = new Object[] {clockFactory, clock};
    }

    public Dispatcher(InstanceSupplier config, InstanceSupplier executor, EventStore store, InstanceSupplier scheduler, InstanceSupplier sync, int kind) {
        this.parts = new Object[] {config, executor, store, scheduler, sync, kind};
    }

    public Dispatcher(Dispatcher dispatcher, Builder uploader, EventStore store) {
        this.parts = new Object[] {dispatcher, uploader, store};
    }
}
