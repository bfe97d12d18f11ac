/* Stand-in for the Mobile Ads client-side click listener under the name the app's code uses. */
package app.reporting;

public interface AdClickHandler {
    void onAdClicked();
}
