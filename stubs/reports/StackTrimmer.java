/* Stand-in for the Crashlytics stack-trace trimming strategy under the name the code uses. */
package reports;

public class StackTrimmer implements common.DataSource {
}
