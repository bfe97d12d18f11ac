/* Stand-in for a Kotlin lambda wrapper under the name the app's code uses. */
package common;

public class KindedAction {
    public KindedAction(int kind, Object target) {
    }
}
