/* Stand-in for a Crashlytics rollout assignment under the name the code uses. */
package rollout;

public class RolloutAssignment extends RolloutEntry {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long version;
}
