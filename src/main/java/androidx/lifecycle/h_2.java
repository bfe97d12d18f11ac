/*
 * Declares a single accessor h that returns ModelExtras for implementers to supply.
 */
package androidx.lifecycle;

import viewmodel.ModelExtras;

public interface h_2 {
    ModelExtras h();
}
