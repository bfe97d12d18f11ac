/* Stand-in for DynamicAnimation's AnimationHandler under the name the app's code uses. */
package u0;

import java.util.ArrayList;

public class c_2 {
    public final G.m_2 a = new G.m_2();
    public final ArrayList b = new ArrayList();
    public o1.n_2 c;
    public app.runnable.RunnableDispatcher d;
    public app.ui3.C_2 e;
    public boolean f;
    public float g = 1.0f;
    public y1.l_2 h;
}
