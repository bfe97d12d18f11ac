/* Stand-in for a Kotlin lambda under the name the app's code uses. */
package lambdas;

public class KindedLambda {
    public KindedLambda(int kind) {
    }
}
