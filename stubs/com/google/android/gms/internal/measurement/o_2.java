/* Stand-in for the Measurement script-evaluator call value under the name the code uses. */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class o_2 implements n_2 {
    // Call name.
    public String z;
    // Call arguments.
    public ArrayList A = new ArrayList();
}
