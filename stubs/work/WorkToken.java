/* Stand-in for WorkManager's StartStopToken under the name the app's code uses. */
package work;

import core.WorkSpecKey;

public class WorkToken {
    public final WorkSpecKey id;

    public WorkToken(WorkSpecKey id) {
        this.id = id;
    }
}
