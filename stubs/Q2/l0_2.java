/* Stand-in for a Measurement config source under the name the app's code uses. */
package Q2;

public class l0_2 {
}
