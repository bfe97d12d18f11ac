/* Stand-in for WorkManager's Constraints under the name the app's code uses. */
package p1;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    public boolean b;
    public boolean c;
    public boolean d;
    public Set h = new LinkedHashSet();

    public c_2() {
    }

    public c_2(c_2 other) {
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.h = new LinkedHashSet(other.h);
    }
}
