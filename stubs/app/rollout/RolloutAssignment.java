/* Stand-in for the Remote Config rollout assignment under the name the code uses. */
package app.rollout;

public class RolloutAssignment {
    public static int defaultFlags;
}
