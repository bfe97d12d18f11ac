/* Stand-in for the Crashlytics log-file manager under the name the code uses. */
package rollout;

public class LogFileHolder {
    public Object store;
}
