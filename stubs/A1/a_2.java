/* Stand-in for AbstractFuture's cancellation marker under the name the app's code uses. */
package A1;

public class a_2 {
}
