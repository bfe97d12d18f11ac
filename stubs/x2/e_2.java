/* Stand-in for gms GoogleApi.Settings under the name the app's code uses. */
package x2;

public class e_2 {
    public static final e_2 c = new e_2();
}
