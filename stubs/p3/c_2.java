/* Stand-in for Material's API 33 back-callback delegate under the name the app's code uses. */
package p3;

public class c_2 {
}
