/* Stand-in for the Measurement internal event-name table under the name the code uses. */
package app.analytics;

public class Strings {
    public static String[] keys = new String[0];
    public static String[] values = new String[0];

    public static String lookup(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
