/* Stand-in for the Play services ObjectWrapper under the name the code uses. */
package app.wrap;

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
