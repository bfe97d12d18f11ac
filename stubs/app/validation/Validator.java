/* Stand-in for the Play services Preconditions under the name the code uses. */
package app.validation;

public class Validator {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
