/* Stand-in for the Crashlytics settings under the name the code uses. */
package settings;

import features.FeatureFlags;
import session.SessionLimits;

/**
 * Unlike Crashlytics' Settings, this stub has no isExpired method, so callers must compare
 * expiresAtMillis themselves.
 */
public class SettingsData {
    public final long expiresAtMillis;
    public final SessionLimits sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, SessionLimits sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
