/* Stand-in for Play Core's review error-code texts under the name the app's code uses. */
package J3;

import java.util.HashMap;

public final class a_2 {
    /** Texts by error code; the stand-in has none registered. */
    public static final HashMap a = new HashMap();
    /** Error-code names by code; the stand-in has none registered. */
    public static final HashMap b = new HashMap();

    private a_2() {
    }
}
