/* Stand-in for Kotlin's Lambda base class under the name the app's code uses. */
package lambda;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
