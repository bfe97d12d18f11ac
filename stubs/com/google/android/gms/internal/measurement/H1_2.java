/* Stand-in for the Gservices delegate supplier (inside Measurement) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public Object A;
}
