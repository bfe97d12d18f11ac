/* Stand-in for ConstraintLayout's SolverVariable under the name the app's code uses. */
package solver;

public class Variable {
    public float[] values = new float[9];
}
