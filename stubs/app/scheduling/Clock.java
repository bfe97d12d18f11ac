/* Stand-in for a Datatransport clock factory under the name the app's code uses. */
package app.scheduling;

import app.component.ContextHolder;

public final class Clock {
    public final ContextHolder contextHolder;
    public final int kind;

    public Clock() {
        this(null, 0);
    }

    public Clock(ContextHolder contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }
}
