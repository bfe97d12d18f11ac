/* Stand-in for the Mobile Ads internal flag store under the name the code uses. */
package app.reporting;

public class AdsConfig {
    public static AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    // Reads flag values; no flag is set here.
    public static final class Flags {
        public Object a(Object flag) {
            return null;
        }
    }
}
