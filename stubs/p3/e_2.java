/* Stand-in for Material's API 34 back-callback delegate under the name the app's code uses. */
package p3;

public class e_2 {
}
