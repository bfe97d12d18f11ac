/* Stand-in for Material's back-event callback under the name the app's code uses. */
package p3;

public class b_2 {
}
