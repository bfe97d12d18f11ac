/* Stand-in for the Mobile Ads flag registry under the name the code uses. */
package adsclient;

public class FlagRegistry {
    /** The flag values; no flag is set, so every lookup falls back to false. */
    public static class Store {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }

    public static final FlagRegistry instance = new FlagRegistry();

    public final Store store = new Store();
}
