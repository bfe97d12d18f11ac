/* Stand-in for a Measurement service task under the name the app's code uses. */
package app.measurement;

public class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, int kind) {
    }

    public void run() {
    }
}
