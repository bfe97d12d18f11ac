/* Stand-in for the Remote Config rollouts state under the name the code uses. */
package app.rollout;

import java.util.Set;

public class RolloutsState {
    public final Set rollouts;

    public RolloutsState(Set rollouts) {
        this.rollouts = rollouts;
    }
}
