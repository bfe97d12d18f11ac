/* Stand-in for the GMS Status result under the name the app's code uses. */
package results;

public class StatusEvent {
    public final int code;

    public StatusEvent(int code, String message, Object resolution) { this.code = code; }
}
