/*
 * Single Provider class that builds one of three services, chosen by switchId. Id 0 builds an
 * AppService, 1 builds a PlayerService, and any other id builds a ServiceController. The five held
 * providers mean different things in each case: some are called at once, and others are handed on
 * wrapped so the target gets a provider instead of a value.
 */
package app.background;

import android.content.Context;

import app.inject.Provider;
import app.inject.ProviderWrapper;

public final class SwitchingProvider implements Provider {
    public final int switchId;
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;

    /**
     * The last three arguments are typed ProviderWrapper but stored as plain Providers. The id is
     * fixed for the life of the object, so each instance always yields the same kind of service.
     */
    public SwitchingProvider(Provider providerA, Provider providerB, ProviderWrapper providerC, ProviderWrapper providerD, ProviderWrapper providerE, int id) {
        this.switchId = id;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                // Case 0 needs providerA to be a ContextProvider; any other provider throws
                // ClassCastException here. All five inputs are resolved immediately.
                Context context = ((ContextProvider) this.providerA).getContext();
                Object serviceState = this.providerB.get();
                Object actionHandler = this.providerC.get();
                Object notifier = this.providerD.get();
                Object preferences = this.providerE.get();
                return new AppService(context, (ServiceState) serviceState, (ActionHandler) actionHandler, (Notifier) notifier, (Preferences) preferences);
            }
            case 1: {
                Object serviceState2 = this.providerA.get();
                // Case 1 calls only A, D and E now. B and C are wrapped in ListenerWrapper kind 10
                // and then ProviderWrapper and passed on unresolved.
                ListenerWrapper listenerWrapper = new ListenerWrapper(this.providerB, 10);
                ProviderWrapper playerState = new ProviderWrapper(listenerWrapper);
                ListenerWrapper listenerWrapper0 = new ListenerWrapper(this.providerC, 10);
                ProviderWrapper appInstance = new ProviderWrapper(listenerWrapper0);
                Object track = this.providerD.get();
                Object stateStore = this.providerE.get();
                return new PlayerService((ServiceState) serviceState2, playerState, appInstance, (Track) track, (StateStore) stateStore);
            }
            // The default covers every id other than 0 and 1, for example 2 or -1. Here B and D
            // are passed on wrapped, while A, C and E are resolved now.
            default: {
                Object serviceState3 = this.providerA.get();
                ListenerWrapper listenerWrapper1 = new ListenerWrapper(this.providerB, 10);
                ProviderWrapper playbackSettings = new ProviderWrapper(listenerWrapper1);
                Object settings = this.providerC.get();
                ListenerWrapper listenerWrapper2 = new ListenerWrapper(this.providerD, 10);
                ProviderWrapper refreshHandler = new ProviderWrapper(listenerWrapper2);
                Object track2 = this.providerE.get();
                return new ServiceController((ServiceState) serviceState3, playbackSettings, (Settings) settings, refreshHandler, (Track) track2);
            }
        }
    }
}
