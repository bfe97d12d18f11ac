/* Stand-in for the Measurement DMA consent under the name the app's code uses. */
package app.measurement;

import java.util.EnumMap;

public class DmaConsent {
    public int source;
    public EnumMap values = new EnumMap(ConsentType.class);
    public String serialized;

    public DmaConsent(EnumMap values, int source, Boolean isDmaRegion, String cps) { this.values = values; this.source = source; }

    public DmaConsent(Boolean adUserData, int source, Boolean isDmaRegion, String cps) { this.source = source; }

    /**
     * Ignores the string and returns a consent with source 100 and no values, rather than parsing
     * it.
     */
    public static DmaConsent parse(String serialized) { return new DmaConsent((Boolean) null, 100, null, null); }

    public static DmaConsent fromBundle(int source, android.os.Bundle bundle) { return new DmaConsent((Boolean) null, source, null, null); }
}
