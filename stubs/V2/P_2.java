/* Stand-in for WorkManager's Data.Builder under the name the app's code uses. */
package V2;

import java.util.HashMap;
import java.util.Map;

public class P_2 {
    public final Map a = new HashMap();
}
