/* Stand-in for the Measurement init parameters under the name the app's code uses. */
package app.measurement;

public class InitParams {
    public com.google.android.gms.internal.measurement.T_2 initData;
    public String origin;
}
