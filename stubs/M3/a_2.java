/* Stand-in for ActivityRecreator's unregister task under the name the app's code uses. */
package M3;

public class a_2 implements Runnable {
    private final android.app.Application application;
    private final android.app.Application.ActivityLifecycleCallbacks callbacks;

    public a_2(android.app.Application application, int kind, android.app.Application.ActivityLifecycleCallbacks callbacks) { this.application = application; this.callbacks = callbacks; }

    public void run() { application.unregisterActivityLifecycleCallbacks(callbacks); }
}
