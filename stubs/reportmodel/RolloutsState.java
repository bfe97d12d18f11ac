/* Stand-in for a Crashlytics report-model rollouts state under the name the code uses. */
package reportmodel;

import java.util.List;

public class RolloutsState {
    public final List assignments;

    public RolloutsState(List assignments) {
        this.assignments = assignments;
    }
}
