/* Stand-in for the Gservices provider exception (inside Measurement) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class A1_2 extends Exception {
    public A1_2(String message) {
        super(message);
    }

    public A1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
