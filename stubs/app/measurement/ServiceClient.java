/* Stand-in for the Measurement service client under the name the app's code uses. */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends RuntimeComponent {
    public ServiceClient(MeasurementRuntime runtime) { this.runtime = runtime; }

    public void disconnect() {
    }

    public void reconnect() {
    }

    public void requestAppInstanceId(AtomicReference result) {
    }

    public void sendConsent(Object diagnostics) {
    }

    public boolean usesNewConsentPath() {
        return false;
    }

    public void checkSetUp() {
    }

    public void enqueue(Runnable task) {
    }

    /**
     * Fixed false here, so the service never counts as ready to send.
     */
    public boolean canSend() {
        return false;
    }

    public AppMetadata buildAppMetadata(boolean full) {
        return null;
    }
}
