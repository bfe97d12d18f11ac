/*
 * Event handler tied to a CrashReportingHub, whose fields it reads as a current server, a context
 * and an event hub. Mode 0 marks the current server as the active one, sets it on ActiveServer and
 * starts GetStatusService, then unregisters the hub's three listeners. Other modes post a
 * TaskRunnable to the main looper of the owner's context.
 */
package remote;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import bus.EventHub;

import com.google.android.gms.internal.ads.Ig;

import events.EventHandler;

import app.observers.ObserverList;

import app.reporting.CrashReportingHub;

import app.tasks3.TaskRunnable;

public final class HostDiscoveryAction implements EventHandler {
    public final int mode;
    public final CrashReportingHub owner;

    public HostDiscoveryAction(CrashReportingHub crashReportingHub, int mode) {
        this.mode = mode;
        this.owner = crashReportingHub;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                Log.d("VLC Found", "findHost");
                CrashReportingHub crashReportingHub = this.owner;
                // Without a current server, only the listener removal below runs.
                if (((VLCServer) crashReportingHub.currentServer) != null) {
                    VMRApplication.serverStore.removeFlaggedServers();
                    ((VLCServer) crashReportingHub.currentServer).setActive(true);
                    ActiveServer.setServer(VMRApplication.serverStore.findFlaggedServer(), 0);
                    Intent intent = new Intent((Context) crashReportingHub.context, GetStatusService.class);
                    intent.putExtra("StartService", true);
                    if (Build.VERSION.SDK_INT >= 26) {
                        Ig.o((Context) crashReportingHub.context, intent);
                    } else {
                        ((Context) crashReportingHub.context).startService(intent);
                    }
                }
                // All three listeners are removed, not just the one that fired, so later events of
                // any kind do not repeat this work.
                EventHub holder = (EventHub) crashReportingHub.serverList;
                ((ObserverList) holder.primary).remove((HostDiscoveryAction) crashReportingHub.serverListener);
                ((ObserverList) holder.secondary).remove((HostDiscoveryAction) crashReportingHub.reportListener);
                ((ObserverList) holder.tertiary).remove((HostDiscoveryAction) crashReportingHub.changeListener);
                return;
            case 1:
                // Posting through a Handler on the main looper runs the task on the UI thread even
                // when onAction is called from a background thread.
                new Handler(((Context) this.owner.context).getMainLooper()).post(new TaskRunnable(11, this));
                return;
            default:
                new Handler(((Context) this.owner.context).getMainLooper()).post(new TaskRunnable(12, this));
                return;
        }
    }
}
