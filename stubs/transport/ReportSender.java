/* Stand-in for the Crashlytics report sender under the name the code uses. */
package transport;

import serialization.ReportJson;

public class ReportSender {
    public static final ReportJson JSON = new ReportJson();
    public static final String DESTINATION_URL = "";
    public static final String DESTINATION_KEY = "";
    public static final Object REPORT_TRANSFORM = null;

    public final ReportQueue queue;

    public ReportSender(ReportQueue queue) {
        this.queue = queue;
    }
}
