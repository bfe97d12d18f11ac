/* Stand-in for the crash reporter's stack-trace trimming strategy interface under the name the app's code uses. */
package common;

public interface DataSource {
}
