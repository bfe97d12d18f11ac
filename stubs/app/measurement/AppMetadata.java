/* Stand-in for the Measurement app metadata under the name the app's code uses. */
package app.measurement;

public class AppMetadata {
    public String appId;
}
