/* Stand-in for a Mobile Ads internal registry under the name the app's code uses. */
package adsutil;

public class Registry {
}
