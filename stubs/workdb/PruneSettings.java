/* Stand-in for WorkManager's prune threshold (PRUNE_THRESHOLD_MILLIS) under the name the app's code uses. */
package workdb;

public final class PruneSettings {
    public static final long thresholdMillis = 86400000L;

    private PruneSettings() {
    }
}
