/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import app.inject.ProviderWrapper;

public class ServiceController {
    public ServiceController(ServiceState state, ProviderWrapper settings, Settings current, ProviderWrapper refresh, Track track) {
    }
}
