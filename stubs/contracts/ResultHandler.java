/* Stand-in for a compiler-outlined part of the Activity Result registration under the name the
   app's code uses; the registration itself goes through Fragment.registerForActivityResult. */
package contracts;

public final class ResultHandler {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }
}
