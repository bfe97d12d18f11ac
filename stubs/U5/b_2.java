/* Stand-in for an okhttp TaskQueue under the name the app's code uses. */
package U5;

public class b_2 {
}
