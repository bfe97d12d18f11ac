/* Stand-in for a Kotlin coroutine dispatcher under the name the app's code uses. */
package z5;

public class r_2 {
}
