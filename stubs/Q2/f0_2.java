/* Stand-in for the Measurement preferences under the name the app's code uses. */
package Q2;

public class f0_2 {
    public final BoolPref R = new BoolPref();

    // A boolean preference.
    public static class BoolPref { public boolean value; public void b(boolean value) { this.value = value; } }
}
