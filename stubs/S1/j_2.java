/* Stand-in for a WorkManager serial executor under the name the app's code uses. */
package S1;

public class j_2 {
    public void w(Object task) {
    }
}
