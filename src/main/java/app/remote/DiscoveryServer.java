/*
 * Keeps the state for discovering remote servers over a UDP port. startDiscovery clears the result
 * lists and reads the port from preferences. It then replaces the worker executor, prepares an
 * unstarted thread that will stop discovery, and posts the one-second polling task. startThread
 * later starts that stop thread once. DiscoveryTask reads and changes these fields.
 */
package app.remote;

import app.core.MultiRoleHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import app.reporting.CrashReportingHub;
import remote.StatusListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DiscoveryServer {

	public int port;
	public boolean running = true;
	public boolean ready = false;
	public int retryCount = 0;
	public ExecutorService executor;
	public MultiRoleHolder serverHolder;
	/**
	 * Built without a looper argument, so it uses the looper of the thread that creates this
	 * object.
	 */
	public final Handler handler = new Handler();
	public final DiscoveryTask pollTask = new DiscoveryTask(this, 0);
	public final ArrayList servers = new ArrayList();
	public final ArrayList devices = new ArrayList();
	public Thread thread;
	
	public final void startDiscovery(Context context) {
		Log.d("Discover Servers", "Discovery server Started");
		retryCount = 0;
		servers.clear();
		devices.clear();
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// The port preference is stored as a string; a missing or non-numeric value falls back
			// to 5916.
			port = Integer.parseInt(prefs.getString("vmr_connect_udp_port", "5916"));
		} catch (Exception ignore) {
			port = 5916;
		}
		running = true;
		// Shuts down the previous executor first, so work from an earlier discovery is interrupted
		// before the new one starts.
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
 		}
 		thread = null;
 		Log.d("Discover Servers", "Discovery server Initialising Stop");
		// Created but not started; startThread runs it, and that ends polling.
		thread = new Thread(new DiscoveryTask(this, 1));
		executor = Executors.newSingleThreadExecutor();
		MultiRoleHolder holder = serverHolder;
		CrashReportingHub hub = (CrashReportingHub) holder.tertiary;
		for (StatusListener l : (ArrayList<StatusListener>) hub.currentServer) {
			// the listeners have no work left for this event
		}
		// Removing before posting keeps repeated startDiscovery calls from running two polling
		// chains.
		handler.removeCallbacks(pollTask);
		handler.post(pollTask);
	}

	public final void startThread() {
		Log.d("Discover Servers", "Discovery server Sopped");
		if (thread != null) {
			// A Thread can be started only once, so a second startThread call is skipped instead
			// of throwing IllegalThreadStateException.
			if (thread.getState() == Thread.State.NEW) {
				thread.start();
			}
		}
	}
}
