/* Stand-in for a Mobile Ads internal interface under its renamed name. */
package com.google.android.gms.internal.ads;

import app.tasks.FutureResult;

public interface ID {
    FutureResult a_5() throws xg;
}
