/* Stand-in for a Play asset-pack action handler under the name the app's code uses. */
package D3;

public class u0_2 {
    public D3.s_2 a;
    public Lazy c;
    public Lazy d;

    // A lazily provided value.
    public interface Lazy { Object f(); }
}
