/* Stand-in for Play Billing's ImmutableList under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class r_2 extends o_2 {
    public static final v_2 A = new v_2(Collections.emptyList());
    private final ArrayList items;

    r_2(Collection items) { this.items = new ArrayList(items); }

    // Copies a collection; null gives null.
    public static r_2 l(Collection items) { return items == null ? null : new v_2(items); }

    public Object get(int index) { return items.get(index); }

    public int size() { return items.size(); }
}
