/* Stand-in for a Mobile Ads internal ad response under the name the app's code uses. */
package app.adrequest;

public class AdResponse {
}
