/* Stand-in for a library pair holder (GMS internals) under the name the app's code uses. */
package D3;

public final class j0_2 {
    public final Object a;
    public final Object b;

    public j0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
