/* Stand-in for a Measurement string preference under the name the app's code uses. */
package app.prefs;

public class ObserverList {
    private String value;

    public String get() { return value; }

    public void set(String value) { this.value = value; }

    public void set(boolean value) { this.value = String.valueOf(value); }

    public String read() { return value; }
}
