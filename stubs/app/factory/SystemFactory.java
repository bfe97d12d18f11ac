/* Stand-in for a Datatransport Dagger factory under the name the app's code uses. */
package app.factory;

import app.component.ContextHolder;

public final class SystemFactory {
    public final ContextHolder contextHolder;
    public final int kind;

    public SystemFactory(ContextHolder contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }
}
