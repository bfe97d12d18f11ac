/* Stand-in for the Mobile Ads IAdClickListener binder interface under the name the app's code uses. */
package app.reporting;

public interface AdClickListener {
    void onAdClick();
}
