/* Stand-in for the Measurement script-evaluator event context under the name the code uses. */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c_2 {
    // The original event.
    public b_2 a;
    // The event as edited by the script.
    public b_2 b;
    // Events the script created.
    public ArrayList c = new ArrayList();
}
