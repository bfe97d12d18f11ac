/* Stand-in for a GMS Tasks continuation of the crash-report code under the name it uses. */
package app.runnable;

public class TaggedContinuation {
    public final int kind;
    public final Object target;

    public TaggedContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
