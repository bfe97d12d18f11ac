/* Stand-in for a Mobile Ads internal delegate factory under the name the app's code uses. */
package adsutil;

public class DelegateFactory {
    public static Registry registry;
}
