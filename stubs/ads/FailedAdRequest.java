/* Stand-in for Mobile Ads' failed ad request under the name the app's code uses: its listener is
   told the load failed. */
package ads;

public class FailedAdRequest {
    public AdListenerProxy listener;
}
