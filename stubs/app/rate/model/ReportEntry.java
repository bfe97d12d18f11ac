/* Stand-in for the Crashlytics report under the name the code uses. */
package app.rate.model;

public class ReportEntry {
    public String reportId;
}
