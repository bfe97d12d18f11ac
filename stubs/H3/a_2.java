/* Stand-in for Play Core's ReviewInfo under the name the app's code uses. */
package H3;

public abstract class a_2 {
}
