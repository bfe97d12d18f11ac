/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

public class ServiceCallback {
    public Object service;
    public AppInstanceProvider provider;

    public void onServiceCall() {
    }
}
