/* Stand-in for the Mobile Ads internal flag registry under the name the app's code uses. */
package app.adsconfig;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    /* Reads flag values; every flag is off. */
    public static final class Flags {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
