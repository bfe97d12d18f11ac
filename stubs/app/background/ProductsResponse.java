/* Stand-in for the asset-pack extractor session store under the name the app's code uses. */
package app.background;

import java.util.HashMap;

public class ProductsResponse {
    /** Sessions by id. */
    public final HashMap sessions = new HashMap();

    /** Runs the action under the store's lock and returns its result. */
    public synchronized Object execute(Action action) {
        return action.call();
    }
}
