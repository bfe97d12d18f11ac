/* Stand-in for a library component (Play asset packs internals) under the name the app's code uses. */
package S4;

public class l0_2 {
}
