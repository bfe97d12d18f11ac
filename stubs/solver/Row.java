/* Stand-in for ConstraintLayout's solver row under the name the app's code uses. */
package solver;

public class Row {
}
