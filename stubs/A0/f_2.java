/* Stand-in for a Remote Config fetch continuation under the name the app's code uses. */
package A0;

public class f_2 {
    public f_2(Object client, int kind, Object task) {
    }
}
