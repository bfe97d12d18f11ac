/* Stand-in for the Measurement script-evaluator number value under the name the code uses. */
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    public Double z;
}
