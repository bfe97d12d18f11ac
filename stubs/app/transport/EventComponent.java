/* Stand-in for the Datatransport Dagger component under the name the app's code uses. */
package app.transport;

import app.component.ContextHolder;
import app.factory.SystemFactory;
import app.provision.InstanceSupplier;

public final class EventComponent {
    public InstanceSupplier configProvider;
    public ContextHolder contextHolder;
    public InstanceSupplier executorProvider;
    public SystemFactory clockFactory;
    public InstanceSupplier schedulerProvider;
    public InstanceSupplier dispatcherProvider;
}
