/* Stand-in for Kotlin's Function1 under the name the app's code uses. */
package function;

public interface UnaryFunction {
    Object invoke(Object arg);
}
