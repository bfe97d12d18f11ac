/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package B;

public class E1_2 {
    public Object z;
    public Object B;

    public E1_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
