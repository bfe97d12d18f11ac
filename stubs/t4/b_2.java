/* Stand-in for a library source class (GMS internals) under the name the app's code uses. */
package t4;

public class b_2 {
}
