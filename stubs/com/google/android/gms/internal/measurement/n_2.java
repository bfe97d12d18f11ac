/* Stand-in for the Measurement script-evaluator value type under the name the code uses. */
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
