/* Stand-in for a Measurement long preference under the name the app's code uses. */
package Q2;

public class d0_2 {
    private long value;

    public long a() { return value; }

    public void b(long value) { this.value = value; }
}
