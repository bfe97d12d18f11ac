/* Stand-in for the Measurement consent send task under the name the app's code uses. */
package app.measurement;

public class SendConsentTask implements Runnable {
    public SendConsentTask(ServiceClient client, AppMetadata metadata, int kind) {
    }

    public void run() {
    }
}
