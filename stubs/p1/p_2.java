/* Stand-in for the WorkManager ListenableWorker under the name the app's code uses. */
package p1;

public class p_2 {
    public M3.b_2 startWork() {
        return null;
    }
}
