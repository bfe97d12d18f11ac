/* Stand-in for WorkManager's WorkGenerationalId under the name the app's code uses. */
package core;

public class WorkSpecKey {
    public final String workSpecId;
    public final int generation;

    public WorkSpecKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
