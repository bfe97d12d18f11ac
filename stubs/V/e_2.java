/* Stand-in for AndroidX FontResourcesParserCompat's family entry under the name the app's code uses. */
package V;

public class e_2 {
}
