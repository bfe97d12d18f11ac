/* Stand-in for the Crashlytics key-value map under the name the code uses. */
package rollout;

import java.util.HashMap;

public class CustomKeys {
    public final HashMap keys = new HashMap();

    /** Trims the value and cuts it to maxLength characters. */
    public static String sanitize(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
