/* Stand-in for a Play asset-pack internal service wrapper under the name the code uses. */
package app.background;

import app.provider.ProviderWrapper;

public class WrappedService {
    public final ServiceState state;
    public final ProviderWrapper provider;

    public WrappedService(ServiceState state, ProviderWrapper provider) {
        this.state = state;
        this.provider = provider;
    }
}
