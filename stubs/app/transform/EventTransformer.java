/* Stand-in for a Datatransport event transformer under the name the code uses. */
package app.transform;

public class EventTransformer {
    public final int kind;

    public EventTransformer(int kind) {
        this.kind = kind;
    }
}
