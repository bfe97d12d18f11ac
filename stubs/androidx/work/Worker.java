/* Stand-in for WorkManager's Worker under the name the app's code uses. */
package androidx.work;

public class Worker {
    public final A1.k_2 D = new A1.k_2();

    public work.WorkResult doWork() { return new work.WorkResult(); }
}
