/* Stand-in for DynamicAnimation's SpringForce under the name the app's code uses. */
package u0;

public class f_2 {
    public double i;
    public double d;
    public double e;

    public f3.e_2 a(double value, double velocity, long deltaT) { return new f3.e_2(); }
}
