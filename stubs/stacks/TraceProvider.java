/* Stand-in for the Crashlytics stack-trace source under the name the code uses. */
package stacks;

public class TraceProvider {
}
