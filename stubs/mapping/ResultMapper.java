/* Stand-in for the GMS result-to-value mapper used by the Wear client under the name the app's code uses. */
package mapping;

public final class ResultMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public Object map(Object result) {
        return result;
    }
}
