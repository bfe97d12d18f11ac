/* Stand-in for AndroidX WebKit's WebViewFeatureInternal under the name the app's code uses. */
package app.webkit;

public final class FeatureCheck {
    public static final FeatureCheck messagePayload = new FeatureCheck("WEB_MESSAGE_ARRAY_BUFFER");
    public final String feature;

    public FeatureCheck(String feature) {
        this.feature = feature;
    }

    // No WebView support library is present, so no feature is supported.
    public boolean isSupported() {
        return false;
    }
}
