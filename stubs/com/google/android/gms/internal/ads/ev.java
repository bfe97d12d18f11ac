/* Stand-in for a Mobile Ads internal list wrapper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class ev {
    public final List items;
    public Object A;

    public ev(List items) {
        this.items = items;
    }
}
