/*
 * Callback that acts on a GetStatusService. kind 0 stops the service unless the
 * pause-on-call-receive preference is set. Any other kind refreshes the status client, then the
 * widgets, the status and the notification in that order.
 */
package remote2;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.content.SharedPreferences;
import android.util.Log;

import app.ui.widget.VmrUiHelper;

import callback.Callback;

public final class ServiceStopper implements Callback {
   public final int kind;
   public final GetStatusService service;

   public ServiceStopper(GetStatusService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final void run() {
      GetStatusService statusService = this.service;
      if (this.kind == 0) {
         // The preference defaults to false, so the service stops when the preference has never
         // been set.
         if (!((SharedPreferences)VMRApplication.settings.c).getBoolean("vlc_pause_on_call_receive_key", false)) {
            Log.d("VLCMRemote", "StopServiceStop0");
            statusService.releaseResources();
            statusService.stopSelf();
         }
      } else {
         // One exception skips all the remaining refresh steps and is swallowed.
         try {
            statusService.statusClient.refresh();
            // Widgets are updated only when a widget host is attached.
            if (statusService.widgetHost != null) {
               VmrUiHelper.updateWidgets(statusService.getApplicationContext());
            }

            statusService.updateStatus();
            statusService.notifier.update();
         } catch (Exception ignored) {
         }
      }
   }
}
