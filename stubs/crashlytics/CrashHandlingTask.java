/* Stand-in for the crash reporter's uncaught-exception task under the name the app's code uses. */
package crashlytics;

import settings.SettingsProvider;

public final class CrashHandlingTask {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashHandlingTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }
}
