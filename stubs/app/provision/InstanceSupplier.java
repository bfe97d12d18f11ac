/* Stand-in for a Dagger Provider under the name the app's code uses. */
package app.provision;

public class InstanceSupplier {
    public final Object factory;

    public InstanceSupplier(Object factory) {
        this.factory = factory;
    }
}
