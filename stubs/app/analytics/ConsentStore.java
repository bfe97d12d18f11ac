/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import java.util.HashSet;
import java.util.Set;

public class ConsentStore {
    public final Consent consent = new Consent();
    public final Value appInstanceId = new Value();

    public Consent getConsent() {
        return consent;
    }

    // The granted consent types.
    public static final class Consent {
        public final Set granted = new HashSet();

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
