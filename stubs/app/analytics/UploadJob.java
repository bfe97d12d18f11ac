/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

public class UploadJob {
    public long rowId;
    public int status;
    public long signalRowId;
}
