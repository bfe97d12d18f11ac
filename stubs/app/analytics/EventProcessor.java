/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import java.util.HashMap;

/**
 * Its readiness and thread checks never throw, getScheduler and getClock return the processor
 * itself, and its event, attribute and upload methods do nothing.
 */
public class EventProcessor {
    public EventStore eventStore = new EventStore();
    public EventUtils eventUtils = new EventUtils();
    public UploadQueue uploadQueue = new UploadQueue();
    // Backoffs by destination.
    public HashMap backoffs = new HashMap();
    public DiagnosticsLogger logger = new DiagnosticsLogger();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureReady() {
    }

    public void checkReady() {
    }

    public void checkOnThread() {
    }

    public EventProcessor getScheduler() {
        return this;
    }

    public Object getClock() {
        return this;
    }

    public DiagnosticsLogger getLogger() {
        return logger;
    }

    public void addEventBundle(EventBundle bundle, RequestInfo request) {
    }

    public void removeEventBundle(EventBundle bundle, RequestInfo request) {
    }

    public void processEvent(Event event, RequestInfo request) {
    }

    public void handleEvent(Event event, String appId) {
    }

    public void setAttribute(UserAttribute attribute, RequestInfo request) {
    }

    public void removeAttribute(String name, RequestInfo request) {
    }

    public void scheduleUpload(String appId) {
    }
}
