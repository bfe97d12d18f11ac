/*
 * Builder whose untyped fields serve two uses. In build they hold plain values: the five required
 * ones are checked before a TransportEvent is created, and unset optional ones pass as null. In
 * get, each field is cast to a Provider instead, and an ActionHandler is assembled from them. A
 * given instance must therefore be filled either with values for build or with Providers for get,
 * since the casts otherwise throw ClassCastException.
 */
package app.background;

import app.inject.DeviceInfo;
import app.inject.Provider;
import app.inject.ProviderWrapper;
import app.runnable.StringUtils;
import app.transport.EncodedPayload;
import app.transport.TransportEvent;

import java.util.Map;

public final class EncodedEventBuilder implements Provider {
    public Object productCode;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object payloadBytes;
    public Object autoMetadata;
    public Object extensionBytes;
    public Object transportName;
    public Object sourceCode;
    public Object sourceName;

    /**
     * Writes into the metadata map already stored in the field, so that map must be set first;
     * otherwise IllegalStateException is thrown. Per the Map contract, a repeated key replaces its
     * earlier value.
     */
    public void putAutoMetadata(String key, String value) {
        Map map = (Map) this.autoMetadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }

    /**
     * Collects a space-prefixed name for each missing required field. For example, if
     * transportName and eventMillis are unset, the message is "Missing required properties:
     * transportName eventMillis". The event is built only when nothing is missing.
     */
    public TransportEvent build() {
        // The transportName check comes first because it seeds the string that later checks append
        // to.
        String str = (String) this.transportName == null ? " transportName" : "";
        if ((EncodedPayload) this.encodedPayload == null) {
            str = str.concat(" encodedPayload");
        }
        if ((Long) this.eventMillis == null) {
            str = StringUtils.concat(str, " eventMillis");
        }
        if ((Long) this.uptimeMillis == null) {
            str = StringUtils.concat(str, " uptimeMillis");
        }
        if ((Map) this.autoMetadata == null) {
            str = StringUtils.concat(str, " autoMetadata");
        }
        if (str.isEmpty()) {
            return new TransportEvent((String) this.transportName, (Integer) this.productCode, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (Map) this.autoMetadata, (Integer) this.sourceCode, (String) this.sourceName, (byte[]) this.extensionBytes, (byte[]) this.payloadBytes);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public Object get() {
        Provider provider = (Provider) this.transportName;
        Object obj = provider.get();
        Provider providerA = (Provider) this.productCode;
        // The productCode provider is not called here; it is handed on wrapped in ListenerWrapper
        // kind 10 and then ProviderWrapper, and extensionBytes is handled the same way.
        ListenerWrapper arg1 = new ListenerWrapper(providerA, 10);
        ProviderWrapper arg1Wrapped = new ProviderWrapper(arg1);
        provider = (Provider) this.encodedPayload;
        Object obj2 = provider.get();
        providerA = (Provider) this.eventMillis;
        Object obj3 = providerA.get();
        provider = (Provider) this.uptimeMillis;
        DeviceInfo arg4 = (DeviceInfo) provider.get();
        providerA = (Provider) this.autoMetadata;
        Object obj5 = providerA.get();
        provider = (Provider) this.sourceCode;
        Object obj6 = provider.get();
        providerA = (Provider) this.sourceName;
        Object obj7 = providerA.get();
        providerA = (Provider) this.extensionBytes;
        ListenerWrapper arg8 = new ListenerWrapper(providerA, 10);
        ProviderWrapper arg8Wrapped = new ProviderWrapper(arg8);
        provider = (Provider) this.payloadBytes;
        Object obj9 = provider.get();
        Object defaultHandler = ActionHandler.DEFAULT;
        ServiceState arg0 = (ServiceState) obj;
        PlayerState arg2 = (PlayerState) obj2;
        AppInstance arg3 = (AppInstance) obj3;
        Settings arg5 = (Settings) obj5;
        Track arg6 = (Track) obj6;
        Settings2 arg7 = (Settings2) obj7;
        StateStore arg9 = (StateStore) obj9;
        // The ActionHandler receives the transportName and encodedPayload results plus the two
        // wrapped providers.
        return new ActionHandler(arg0, arg1Wrapped, arg2, arg8Wrapped);
    }
}
