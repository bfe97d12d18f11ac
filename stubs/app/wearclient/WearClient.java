/* Stand-in for the Wear data/message client under the name the app's code uses. */
package app.wearclient;

import java.util.ArrayList;
import java.util.List;

public class WearClient {
    // Listeners added so far, kept so a test can read them.
    public final List listeners = new ArrayList();

    public void addListener(Object listener) { listeners.add(listener); }
}
