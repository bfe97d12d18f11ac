/* Stand-in for the Crashlytics log store under the name the code uses. */
package rollout;

public interface LogStore {
    String getLogAsString();
}
