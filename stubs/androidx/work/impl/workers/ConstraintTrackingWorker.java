/* Stand-in for WorkManager's ConstraintTrackingWorker under the name the app's code uses. */
package androidx.work.impl.workers;

import android.content.Context;

public class ConstraintTrackingWorker {
    public final A1.k_2 G = new A1.k_2();
    public p1.p_2 H;
    public Object D;
    public final Object E = new Object();
    public boolean F;

    public Data getInputData() { return new Data(); }

    public Factory getWorkerFactory() { return new Factory(); }

    public Context getApplicationContext() {
        return null;
    }

    public java.util.UUID getId() { return java.util.UUID.randomUUID(); }

    public java.util.concurrent.Executor getBackgroundExecutor() {
        return null;
    }

    // The worker's input data; b(key) reads a string.
    public static class Data { public String b(String key) { return null; } }

    // Creates the delegate worker.
    public static class Factory { public p1.p_2 a(Context context, String className, Object params) { return null; } }
}
