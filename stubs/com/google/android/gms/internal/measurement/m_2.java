/* Stand-in for a Measurement script-evaluator function under the name the code uses. */
package com.google.android.gms.internal.measurement;

import app.ads.RemoteKeypadFragment;

import java.util.List;

public interface m_2 {
    n_2 a(RemoteKeypadFragment scope, List args);
}
