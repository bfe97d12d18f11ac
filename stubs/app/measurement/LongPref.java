/* Stand-in for a Measurement long preference under the name the app's code uses. */
package app.measurement;

public class LongPref {
    private long value;

    public long get() { return value; }

    public void set(long value) { this.value = value; }
}
