/* Stand-in for an okhttp Task under the name the app's code uses. */
package U5;

public class a_2 {
    public b_2 c;
}
