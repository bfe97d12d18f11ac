/* Stand-in for gms ObjectWrapper under the name the app's code uses. */
package wrappers;

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
