/* Stand-in for the Measurement runtime (scion) under the name the app's code uses. */
package app.measurement;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementRuntime {
    public WorkerScheduler scheduler;
    public MeasurementConfig config;
    public RuntimeInfo runtimeInfo;
    public AppIdentity appIdentity;
    public InfoComponent infoComponent;
    public ServiceClient serviceClient;
    public MeasurementUtils utils;
    public MeasurementPrefs prefs;
    public UploadScheduler uploadScheduler;
    public MeasurementLog logger;
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean setupDone;
    public ConsentManager consentManager;
    public SessionTracker sessionTracker;
    public Context context;
    public long startTime;
    public final Object clock = new Object();
    public Boolean enabledOverride;

    /**
     * The check methods here have empty bodies, so component state is never verified.
     */
    public static void checkReady(Object component) {
    }

    public static void checkPresent(Object component) {
    }

    public static void checkStarted(Object component) {
    }

    public static void checkCreated(Object component) {
    }

    public AppIdentity identity() {
        return null;
    }

    public RuntimeInfo eventStore() {
        return null;
    }

    /**
     * Fixed false here, so uploads and collection never count as allowed.
     */
    public boolean canUpload() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public ServiceClient getServiceClient() {
        return null;
    }
}
