/* Stand-in for a library value class (GMS internals) under the name the app's code uses. */
package D3;

public class k0_2 {
}
