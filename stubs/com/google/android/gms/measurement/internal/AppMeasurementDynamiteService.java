/* Stand-in for the Measurement dynamite service under the name the app's code uses. */
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public app.measurement.MeasurementRuntime z;
}
