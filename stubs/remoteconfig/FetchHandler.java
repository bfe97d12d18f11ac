/* Stand-in for Remote Config's ConfigFetchHandler under the name the app's code uses. */
package remoteconfig;

public class FetchHandler {
}
