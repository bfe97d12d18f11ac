/* Stand-in for the Measurement upload engine under the name the app's code uses. */
package app.measurement;

import java.util.ArrayList;

public class MeasurementEngine {
    public ArrayList pendingTasks;

    public void checkReady() {
    }

    public WorkerScheduler getScheduler() {
        return null;
    }

    /**
     * Always null here, so no stored app metadata is ever found.
     */
    public AppMetadata loadAppMetadata(String appId) {
        return null;
    }

    public void setConditional(ConditionalProperty property, AppMetadata metadata) {
    }

    public void removeConditional(ConditionalProperty property, AppMetadata metadata) {
    }

    public void prepareStorage() {
    }

    public void resetAppData(AppMetadata metadata) {
    }

    public void storeAppMetadata(AppMetadata metadata) {
    }

    public void processPending() {
    }
}
