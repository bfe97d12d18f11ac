/* Stand-in for the Measurement InitializationParams under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class T_2 {
    public long z;
    public android.os.Bundle C;
}
