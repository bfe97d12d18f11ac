/* Stand-in for an AppCompat activity base under the name the app's code uses. */
package q;

public class i_2 extends android.app.Activity {
}
