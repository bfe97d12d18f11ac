/* Stand-in for the Mobile Ads SDK version info under the name the app's code uses. */
package app.adlog;

public class SdkVersionInfo {
}
