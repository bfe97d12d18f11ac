/* Stand-in for a Crashlytics report under the name the code uses. */
package reportmodel;

public class Report {
    public String primaryId;
    public String secondaryId;

    public ReportBuilder toBuilder() {
        ReportBuilder builder = new ReportBuilder();
        builder.primaryId = primaryId;
        builder.secondaryId = secondaryId;
        return builder;
    }
}
