/* Stand-in for Datatransport's Priority under the name the app's code uses. */
package I1;

public class c_2 {
}
