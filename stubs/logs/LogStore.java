/* Stand-in for the Crashlytics log store interface under the name the code uses. */
package logs;

public interface LogStore {
    String c();

    void e(String key, long value);
}
