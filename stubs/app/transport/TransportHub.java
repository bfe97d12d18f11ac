/* Stand-in for the Datatransport runtime under the name the code uses. */
package app.transport;

import android.content.Context;

import app.destination.CctDestination;
import app.encoding.Encoding;
import app.transform.EventTransformer;

public class TransportHub {
    private static TransportHub instance;

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHub();
        }
    }

    public static TransportHub getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportHub newFactory(CctDestination destination) {
        return this;
    }

    /**
     * Returns null here, unlike the Datatransport runtime, whose factory returns a usable
     * Transport.
     */
    public Object getTransport(String name, Encoding encoding, EventTransformer transformer) {
        return null;
    }
}
