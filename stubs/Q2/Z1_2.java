/* Stand-in for Measurement's app info parcel under the name the app's code uses. */
package Q2;

public class Z1_2 {
}
