/* Stand-in for the Measurement script evaluator under the name the code uses. */
package com.google.android.gms.internal.measurement;

public class C_2 {
    public c_2 c = new c_2();

    public boolean a(b_2 event) throws O_2 {
        return false;
    }
}
