/* Stand-in for the Measurement script-evaluator event wrapper value under the name the code uses. */
package com.google.android.gms.internal.measurement;

public class V1_2 implements n_2 {
    public final c_2 context;

    public V1_2(c_2 context) {
        this.context = context;
    }
}
