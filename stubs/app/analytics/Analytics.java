/* Stand-in for a Mobile Ads internal digest helper under the name the app's code uses. */
package app.analytics;

import java.security.MessageDigest;

public final class Analytics {
    // Hex digest of the text, or null when the algorithm is unavailable.
    public static String digest(String text, String algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
