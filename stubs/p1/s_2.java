/* Stand-in for WorkManager's WorkRequest under the name the app's code uses. */
package p1;

import java.util.Set;
import java.util.UUID;

import y1.p_2;

public class s_2 {
    public s_2(UUID id, p_2 spec, Set tags) {
    }
}
