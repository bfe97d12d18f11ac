/*
 * Provides the two runnables DiscoveryServer uses, chosen by mode. Mode 0 polls: while the owner's
 * executor is live it submits a VD job and reposts itself every second. Any other mode stops
 * discovery: it clears running, interrupts the executor and waits briefly for it.
 */
package app.remote;

import app.core.MultiRoleHolder;

import com.google.android.gms.internal.ads.VD;

import app.reporting.CrashReportingHub;
import remote.StatusListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class DiscoveryTask implements Runnable {

	public final int mode;
	public final DiscoveryServer owner;

	public DiscoveryTask(DiscoveryServer owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				final DiscoveryServer dialog = owner;
				// Once the executor is shut down nothing reposts this task, so the chain ends
				// there.
				if (!dialog.executor.isShutdown()) {
					dialog.executor.submit(new VD(dialog));
					// runs again after a second until the executor is shut down
					dialog.handler.postDelayed(this, 1000);
				}
				break;
			}
			default: {
				final DiscoveryServer dialog = owner;
				dialog.running = false;
				if (dialog.executor != null) {
					try {
						dialog.executor.shutdownNow();
						// Waits at most 2 seconds; interruption and other errors are ignored, so
						// stopping never throws.
						dialog.executor.awaitTermination(2, TimeUnit.SECONDS);
					} catch (Exception ignore) {
					}
				}
				MultiRoleHolder holder = dialog.serverHolder;
				CrashReportingHub hub = (CrashReportingHub) holder.tertiary;
				for (StatusListener l : (ArrayList<StatusListener>) hub.currentServer) {
					// the listeners have no work left for this event
				}
				break;
			}
		}
	}
}
