/* Stand-in for a Mobile Ads load setting under the name the app's code uses. */
package adconfig;

public class LoadSettings {
}
