/*
 * Declares no members beyond those RecreateHook already provides.
 */
package androidx.lifecycle;

import savedstate.RecreateHook;

public final class i_2 implements RecreateHook {
}
