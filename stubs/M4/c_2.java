/* Stand-in for a Play asset-pack task callback under the name the app's code uses. */
package M4;

public class c_2 {
    public final int a;
    public final Object b;

    public c_2(int kind, Object owner) { this.a = kind; this.b = owner; }
}
