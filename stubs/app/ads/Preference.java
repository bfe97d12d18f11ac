/* Stand-in for WorkManager's Preference entity under the name the app's code uses. */
package app.ads;

public class Preference {
    public String key;
    public Long value;
}
