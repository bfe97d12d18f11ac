/* Stand-in for a Measurement flag under the name the app's code uses. */
package Q2;

public class E {
    private final Object defaultValue;

    public E(Object defaultValue) { this.defaultValue = defaultValue; }

    // Reads the flag; an unset flag gives its default.
    public Object a(Object override) { return defaultValue; }
}
