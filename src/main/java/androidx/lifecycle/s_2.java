/*
 * Holds a state a and an observer b. When the event's target state is lower than a, a is lowered
 * to the target before b is notified, and a is set to the target afterwards.
 */
package androidx.lifecycle;

import checks.NullChecks;

public final class s_2 {
    public m_2 a;
    public p_2 b;

    public final void a(r_2 owner, l_2 event) {
        androidx.lifecycle.m_2 targetState = event.a();
        androidx.lifecycle.m_2 state = this.a;
        NullChecks.checkParameterNotNull("state1", state);
        if (targetState.compareTo(state) < 0) {
            state = targetState;
        }
        this.a = state;
        this.b.a(owner, event);
        this.a = targetState;
    }
}
