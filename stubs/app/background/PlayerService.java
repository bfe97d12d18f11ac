/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import app.inject.ProviderWrapper;

public class PlayerService {
    public PlayerService(ServiceState state, ProviderWrapper playerState, ProviderWrapper appInstance, Track track, StateStore store) {
    }
}
