/* Stand-in for ConstraintLayout's BasicMeasure.Measurer under the name the app's code uses. */
package O;

import L.d_2;
import M.b_2;

public interface f_2 {
    void b(d_2 widget, b_2 measure);
}
