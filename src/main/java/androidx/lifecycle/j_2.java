/*
 * Maps a non-null m_2 by its ordinal: 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME.
 * Ordinal 0 or any ordinal above 3 returns null.
 */
package androidx.lifecycle;

import checks.NullChecks;

public final class j_2 {
    public static l_2 a(m_2 state) {
        NullChecks.checkParameterNotNull("state", state);
        int ordinal = state.ordinal();
        if (ordinal == 1) {
            return l_2.ON_CREATE;
        }
        if (ordinal == 2) {
            return l_2.ON_START;
        }
        if (ordinal != 3) {
            return null;
        }
        return l_2.ON_RESUME;
    }
}
