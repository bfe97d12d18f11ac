/* Stand-in for the crash reporter's session event model under the name the app's code uses. */
package report;

public class Event {
}
