/* Stand-in for Dagger's DoubleCheck.provider under the name the app's code uses. */
package app.component;

import app.provision.InstanceSupplier;

public final class Providers {
    public static InstanceSupplier memoize(Object factory) {
        return new InstanceSupplier(factory);
    }
}
