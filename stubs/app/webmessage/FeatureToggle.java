/* Stand-in for AndroidX WebKit's feature toggle under the name the app's code uses. */
package app.webmessage;

public interface FeatureToggle {
    boolean isEnabled();
}
