/* Stand-in for a Crashlytics report builder under the name the code uses. */
package reportmodel;

public class ReportBuilder {
    public String primaryId;
    public String secondaryId;

    public Report build() {
        Report report = new Report();
        report.primaryId = primaryId;
        report.secondaryId = secondaryId;
        return report;
    }
}
