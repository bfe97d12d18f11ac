/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import app.inject.ProviderWrapper;

public class ActionHandler {
    public static final Object DEFAULT = new Object();

    public ActionHandler(ServiceState state, ProviderWrapper first, PlayerState playerState, ProviderWrapper second) {
    }
}
