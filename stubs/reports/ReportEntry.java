/* Stand-in for a Crashlytics report with its session id and file under the name the code uses. */
package reports;

import java.io.File;

import reportmodel.Report;

public class ReportEntry {
    public final Object report;
    public final String sessionId;
    public final File file;

    public ReportEntry(Report report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}
