/* Stand-in for a Mobile Ads internal report thread under the name the code uses. */
package app.report;

import android.content.Context;

import app.command.Analytics;

public class ReportThread extends Thread {
    public final Analytics analytics;
    public final Context context;
    public final String command;

    public ReportThread(Analytics analytics, Context context, String command) {
        this.analytics = analytics;
        this.context = context;
        this.command = command;
    }
}
