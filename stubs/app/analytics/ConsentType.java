/* Stand-in for the Measurement consent type under the name the code uses. */
package app.analytics;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
