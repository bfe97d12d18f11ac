/* Stand-in for ConstraintLayout's ConstraintWidgetContainer under the name the app's code uses. */
package L;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public int t0;
    public ArrayList q0 = new ArrayList();
    public State s0 = new State();

    public void U() {
    }

    /** Dependency-graph state. */
    public static class State {
        public boolean a_3;
    }
}
