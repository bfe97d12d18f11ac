/* Stand-in for the Measurement consent type under the name the app's code uses. */
package app.measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION;
}
