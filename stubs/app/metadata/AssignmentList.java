/* Stand-in for the Crashlytics rollouts state under the name the code uses. */
package app.metadata;

public class AssignmentList {
    public AssignmentList(int maxEntries) {
    }
}
