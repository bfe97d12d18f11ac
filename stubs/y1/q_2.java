/* Stand-in for WorkManager's WorkSpecDao under the name the app's code uses. */
package y1;

public class q_2 {
    public y1.p_2 j(String id) {
        return null;
    }
}
