/* Stand-in for Lifecycle.Event under the name the app's code uses. */
package androidx.lifecycle;

/**
 * Lifecycle events; a() gives the state each one leads to, and ON_ANY throws.
 */
public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    // getTargetState
    public m_2 a() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return m_2.CREATED;
            case ON_START:
            case ON_PAUSE:
                return m_2.STARTED;
            case ON_RESUME:
                return m_2.RESUMED;
            case ON_DESTROY:
                return m_2.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
