/* Stand-in for the Crashlytics current-time provider under the name the code uses. */
package common;

public interface TimeProvider {
}
