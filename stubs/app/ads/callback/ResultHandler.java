/* Stand-in for the Mobile Ads query-info callback under the name the code uses. */
package app.ads.callback;

public interface ResultHandler {
}
