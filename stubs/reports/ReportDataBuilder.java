/* Stand-in for the Crashlytics report-data builder under the name the code uses. */
package reports;

import android.content.Context;

import config.SettingsProvider;
import ids.IdSource;
import stacks.TraceProvider;

public class ReportDataBuilder {
    public ReportDataBuilder(Context context, IdProvider ids, IdSource appData, TraceProvider traces, SettingsProvider settings) {
    }
}
