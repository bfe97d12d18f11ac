/* Stand-in for a Firebase rollouts listener interface under the name the code uses. */
package rollout;

public interface RolloutHandler {
    void a();
}
