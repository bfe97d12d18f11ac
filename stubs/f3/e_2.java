/* Stand-in for SpringForce's MassState under the name the app's code uses. */
package f3;

public class e_2 {
    public float a;
    public float b;
}
