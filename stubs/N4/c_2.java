/* Stand-in for a Remote Config fetch continuation under the name the app's code uses. */
package N4;

public class c_2 {
    public c_2(Object client, Object idTask, Object tokenTask, int kind) {
    }
}
