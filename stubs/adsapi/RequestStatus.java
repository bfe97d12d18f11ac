/* Stand-in for a Mobile Ads request status under the name the app's code uses. */
package adsapi;

public enum RequestStatus {
    SUCCESS,
    FAILURE
}
