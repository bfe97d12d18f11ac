/* Stand-in for a Crashlytics report-model process details under the name the code uses. */
package reportmodel;

public class Details {
}
