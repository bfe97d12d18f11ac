/* Stand-in for a Mobile Ads request handler interface under the name the app's code uses. */
package adsapi;

public interface RequestHandler {
    RequestStatus executeRequest(String url);
}
