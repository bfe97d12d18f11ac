/* Stand-in for a Firebase Perf timer under the name the app's code uses. */
package K4;

public class i_2 {
    public final long a = System.nanoTime();
}
