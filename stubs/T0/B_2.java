/* Stand-in for a library owner class (AndroidX internals) under the name the app's code uses. */
package T0;

public class B_2 {
}
