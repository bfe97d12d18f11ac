/* Stand-in for Room's ValidationResult under the name the app's code uses. */
package validation;

public class SchemaValidation {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public SchemaValidation(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
