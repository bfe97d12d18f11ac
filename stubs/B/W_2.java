/* Stand-in for ResourcesCompat.FontCallback under the name the app's code uses. */
package B;

public class W_2 {
}
