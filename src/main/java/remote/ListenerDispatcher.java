/*
 * Fans one event out to the StatusListener objects held, as an ArrayList, in the owner's
 * currentServer field.
 */
package remote;

import events.EventHandler;

import java.util.ArrayList;
import java.util.Iterator;

import app.reporting.CrashReportingHub;

/**
 * Mode 0 sends onFound, mode 1 onStart, and any other mode onStopped to every StatusListener in
 * the owner's list.
 */
public final class ListenerDispatcher implements EventHandler {
    public final int mode;
    public final CrashReportingHub owner;

    public ListenerDispatcher(CrashReportingHub owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                // The live list is iterated, so a callback must not add or remove listeners, or
                // the ArrayList iterator throws ConcurrentModificationException.
                Iterator it = ((ArrayList) owner.currentServer).iterator();
                while (it.hasNext()) {
                    ((StatusListener) it.next()).onFound();
                }
                return;
            case 1:
                Iterator it2 = ((ArrayList) owner.currentServer).iterator();
                while (it2.hasNext()) {
                    ((StatusListener) it2.next()).onStarted();
                }
                return;
            default:
                Iterator it3 = ((ArrayList) owner.currentServer).iterator();
                while (it3.hasNext()) {
                    ((StatusListener) it3.next()).onStopped();
                }
                return;
        }
    }
}
