/* Stand-in for a Measurement listener under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class P_2 {
}
