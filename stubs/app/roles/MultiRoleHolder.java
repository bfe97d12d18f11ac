/* Stand-in for a Play asset-pack internal session-update task under the name the code uses. */
package app.roles;

import app.background.Action;

public class MultiRoleHolder implements Action {
    public final Object first;
    public final int kind;
    public final Object second;

    public MultiRoleHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    // Answers whether a session changed; this stand-in keeps no sessions, so none does.
    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
