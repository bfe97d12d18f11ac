/* Stand-in for a WorkManager task under the name the app's code uses. */
package R1;

public class k_2 {
    public Object d;
}
