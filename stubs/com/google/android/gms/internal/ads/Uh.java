/* Stand-in for a Mobile Ads internal loader under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Uh {
    public lw F;
    public Object D;
    public Object E;
    public Sink G;
    public Object M;
    public nj N;

    public List s() {
        return new ArrayList();
    }

    /* Receives the built results. */
    public interface Sink {
        void a(ArrayList results, Object extra);
    }
}
