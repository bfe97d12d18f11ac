/* Stand-in for the Measurement job tracker under the name the code uses. */
package app.background;

public class UploadJobTracker {
    public Object host;
}
