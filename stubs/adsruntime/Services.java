/* Stand-in for the Mobile Ads runtime service locator under the name the app's code uses. */
package adsruntime;

import adsutil.DelegateFactory;

public class Services {
    public static Services instance = new Services();
    public DelegateFactory delegateFactory;
}
