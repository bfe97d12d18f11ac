/* Stand-in for a Crashlytics report-model event application under the name the code uses. */
package reportmodel;

import java.util.List;

/**
 * Keeps the seven constructor values as given, with no null checks.
 */
public class AppState {
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean flag;
    public final Details details;
    public final List extras;
    public final int code;

    public AppState(ExecutionData execution, List customAttributes, List internalKeys, Boolean flag, Details details, List extras, int code) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.flag = flag;
        this.details = details;
        this.extras = extras;
        this.code = code;
    }
}
