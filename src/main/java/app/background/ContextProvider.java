/*
 * Provider that hands out the owner's Context, read from the owner on each call and passed through
 * requireNonNull, so later changes to the owner's field are seen.
 */
package app.background;

import android.content.Context;

import app.inject.Provider;
import app.proxy.TypefaceCreator;

public final class ContextProvider implements Provider {
    public final WearDataSender owner;

    public ContextProvider(WearDataSender host) {
        this.owner = host;
    }

    public final Context getContext() {
        Context context = this.owner.context;
        TypefaceCreator.requireNonNull(context);
        return context;
    }

    /**
     * Same result as getContext, typed as Object for the Provider interface.
     */
    @Override
    public final Object get() {
        Context context = this.owner.context;
        TypefaceCreator.requireNonNull(context);
        return context;
    }
}
