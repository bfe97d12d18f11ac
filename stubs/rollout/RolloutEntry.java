/* Stand-in for a Crashlytics rollout entry under the name the code uses. */
package rollout;

public class RolloutEntry {
}
