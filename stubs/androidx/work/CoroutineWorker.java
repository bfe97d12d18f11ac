/* Stand-in for WorkManager's CoroutineWorker under the name the app's code uses. */
package androidx.work;

public class CoroutineWorker {
    public final A1.k_2 E = new A1.k_2();
    public final app.store.X_2 D = new app.store.X_2();
}
