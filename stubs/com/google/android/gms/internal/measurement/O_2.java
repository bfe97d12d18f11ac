/* Stand-in for the Measurement script-evaluator exception under the name the code uses. */
package com.google.android.gms.internal.measurement;

public class O_2 extends Exception {
    public O_2(String message) {
        super(message);
    }
}
