/* Stand-in for Measurement's API-call report listener under the name the app's code uses. */
package Q2;

public class T_2 {
    public T_2(Object owner, long time, int kind) {
    }
}
