/* Stand-in for a Measurement trigger URI under the name the app's code uses. */
package app.measurement;

public class TriggerUri {
    public String uri;
    public int sourceId;
    public long timestamp;
}
