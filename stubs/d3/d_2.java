/* Stand-in for SideSheetBehavior's settle runnable under the name the app's code uses. */
package d3;

public class d_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
