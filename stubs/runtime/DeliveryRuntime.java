/* Stand-in for the Datatransport runtime under the name the code uses. */
package runtime;

import android.content.Context;

import destinations.RemoteDestination;
import encoding.PayloadEncoding;

/**
 * getInstance works here without initialize, while the real Datatransport runtime throws
 * IllegalStateException until initialized.
 */
public class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public static void initialize(Context context) {
    }

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public DeliveryRuntime newFactory(RemoteDestination destination) {
        return this;
    }

    public DeliveryChannel createTransport(String name, PayloadEncoding encoding, Object transform) {
        return new DeliveryChannel();
    }
}
