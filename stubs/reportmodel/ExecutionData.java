/* Stand-in for a Crashlytics report-model execution under the name the code uses. */
package reportmodel;

public class ExecutionData extends Execution {
}
