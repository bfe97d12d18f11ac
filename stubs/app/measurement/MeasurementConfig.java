/* Stand-in for the Measurement config under the name the app's code uses. */
package app.measurement;

public class MeasurementConfig extends RuntimeComponent {
    public String debugPackage;

    public void onInitialized() {
    }

    /**
     * Always false here, so every flag reads as disabled for every app id.
     */
    public boolean isEnabled(String appId, MeasurementFlags flag) {
        return false;
    }

    public ConsentValue readConsentDefault(String key, boolean defaultValue) {
        return null;
    }

    public Boolean readBooleanFlag(String key) {
        return null;
    }

    public boolean skipsManifestChecks() {
        return false;
    }

    public boolean isDeferredCollectionFixed() {
        return false;
    }
}
