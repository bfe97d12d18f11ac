/* Stand-in for the Mobile Ads click listener under the name the code uses. */
package adsclient;

public interface AdClickListener {
    void onAdClicked();
}
