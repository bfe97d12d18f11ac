/* Stand-in for a Datatransport Dagger factory under the name the app's code uses. */
package app.factory;

import app.component.ContextHolder;

public final class ServiceBuilder {
    public final ContextHolder contextHolder;
    public final SystemFactory systemFactory;
    public final int kind;

    public ServiceBuilder(ContextHolder contextHolder, SystemFactory systemFactory, int kind) {
        this.contextHolder = contextHolder;
        this.systemFactory = systemFactory;
        this.kind = kind;
    }
}
