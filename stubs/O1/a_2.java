/* Stand-in for a Datatransport client-metrics event under the name the app's code uses. */
package O1;

public class a_2 {
}
