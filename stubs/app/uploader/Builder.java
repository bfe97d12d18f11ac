/* Stand-in for the Datatransport uploader factory under the name the app's code uses. */
package app.uploader;

import app.component.ContextHolder;
import app.format.Decoder;
import app.format.Encoder;
import app.provision.InstanceSupplier;
import app.scheduling.EventStore;

/**
 * Only holds fields callers set; unlike Datatransport's uploader factory, it builds nothing.
 */
public final class Builder {
    public final int kind;
    public ContextHolder contextHolder;
    public InstanceSupplier executorProvider;
    public InstanceSupplier schedulerProvider;
    public EventStore eventStore;
    public InstanceSupplier configProvider;
    public InstanceSupplier storeProvider;
    public Encoder encoder;
    public Decoder decoder;
    public InstanceSupplier syncProvider;

    public Builder(int kind) {
        this.kind = kind;
    }
}
