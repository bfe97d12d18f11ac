/* Stand-in for a GMS Tasks cancellation completion under the name the app's code uses. */
package T2;

public class m_2 {
    public final Object B = new Object();
    public Object C;
}
