/* Stand-in for Remote Config's ConfigCacheClient under the name the app's code uses. */
package remoteconfig;

public class CacheClient {
}
