/* Stand-in for a Measurement upload trigger under the name the app's code uses. */
package F1;

public class K_2 {
    public Object d;

    public K_2(Object owner) { this.d = owner; }
}
