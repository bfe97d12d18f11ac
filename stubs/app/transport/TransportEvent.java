/* Stand-in for the Google transport runtime's EventInternal under the name the app's code uses. */
package app.transport;

import java.util.Map;

public class TransportEvent {
    public final String transportName;
    public final EncodedPayload payload;
    public final Map autoMetadata;

    public TransportEvent(String transportName, Integer productCode, EncodedPayload payload, Long eventMillis, Long uptimeMillis,
            Map autoMetadata, Integer sourceCode, String sourceName, byte[] extensionBytes, byte[] payloadBytes) {
        this.transportName = transportName;
        this.payload = payload;
        this.autoMetadata = autoMetadata;
    }
}
