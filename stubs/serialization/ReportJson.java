/* Stand-in for the Crashlytics report JSON transform under the name the code uses. */
package serialization;

import java.io.IOException;

import reportmodel.Report;

public class ReportJson {
    public static Report parseReport(String json) throws IOException {
        throw new IOException("Crash reports are not read here.");
    }
}
