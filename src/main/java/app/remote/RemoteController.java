/*
 * Holds the one remote-control session: target address, ports, password, callback and current TCP
 * connection. init stores the settings and calls start. start posts the retry task, clears the old
 * connection and launches a TcpClientTask, which sets connection once it exists. It also builds a
 * CommandSender aimed at the UDP port preference. send writes lines through whatever connection is
 * current, and onDestroy2 is the path taken when a connection fails.
 */
package app.remote;

import app.runnable.TaskRunnable;
import app.runnable.RunnableDispatcher;

import app.input.TcpConnection;
import app.core.CommandSender;
import app.callbacks.ActivityCallback;
import app.callbacks.ConnectedStatusRunnable;
import app.tasks.MultiTaskRunnable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class RemoteController implements RemoteListener {

	public static final RemoteController INSTANCE = new RemoteController();
	public TcpConnection connection;
	public CommandSender sender;
	public final app.core.ServiceState params = new app.core.ServiceState(this);
	public Handler handler;
	public Context context;
	public boolean connecting = false;
	public boolean retrying = false;
	/**
	 * Counts start calls; init sets it to -1, so the first start brings it to 0. onDestroy2
	 * notifies the callback only when it equals 3.
	 */
	public int state = 0;
	public ActivityCallback callback;
	public String address = "";
	public RemoteController fallback;
	public int port = 5916;
	public String password = "";
	public boolean keepAlive = false;
	public final TaskRunnable retryTask = new TaskRunnable(5, this);

	public final void start() {
		this.state++;
		if (this.handler != null) {
			this.connecting = true;
			// Removing before posting leaves at most one pending retry.
			this.handler.removeCallbacks(this.retryTask);
			this.handler.post(this.retryTask);
		}

		if (this.connection != null) {
			// Until TcpClientTask assigns the new connection, send drops every command.
			this.connection = null;
		}
		String address = this.address;
		int port = this.port;
		(new TcpClientTask(this, address, port)).execute(new String[]{""});

		Context context = this.context;
		String address2 = this.address;
		RemoteController fallbackController = this.fallback;
		CommandSender sen = new CommandSender();
		String fields = "{" + "\"app_authentication_key\":" + "\"YOUR_APP_AUTHENTICATION_KEY\"" + "}";
		sen.callback = null;
		sen.body = "[" + fields + "]";
		sen.address = address2;
		try {
			// Same preference and fallback as DiscoveryServer: a missing or bad value gives port
			// 5916.
			sen.port = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("vmr_connect_udp_port", "5916"));
		} catch (Exception ignore) {
			sen.port = 5916;
		}
		if (fallbackController != null) {
			sen.fallback = fallbackController;
		}
		this.sender = sen;
	}

	public final void init(Context context, String address, int port, String password, boolean keepAlive, ActivityCallback callback) {
		this.context = context;
		this.address = address;
		this.port = port;
		this.keepAlive = keepAlive;
		this.callback = callback;
		// On INSTANCE itself this points the fallback back at the same object.
		this.fallback = INSTANCE;
		this.handler = null;
		// Uses the calling thread's looper, so init must run on a thread that has one, such as the
		// UI thread.
		this.handler = new Handler();

		this.state = -1;
		this.retrying = false;
		// A null or empty password keeps the previously stored one.
		if (password != null && !password.isEmpty()) {
			this.password = password;
		}
		this.start();
	}

	public final void onStop() {
		// Sends only with a live connection, using the fixed command in the request path.
		if (this.connection != null) {
			String password = this.password;
			String appAuthenticationKey = "\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\"";
			String data = "{" + appAuthenticationKey + ", \"password\":\"" + TaskRunnable.jsonStringContent(password) + '\"' + ',' +
					"\"sentTime\":\"" + System.currentTimeMillis() + '\"' + ',' +
					"\"request\":\"/requests/vlc/command?key=start_vlc\"}\n";
			this.send(data);
		}
	}

	public final void onDestroy2() {

		this.retrying = false;
		// Only in state 3 does the callback get a ConnectedStatusRunnable on its activity's UI
		// thread; the delayed dispatcher below is posted in every case.
		if (this.state == 3) {
			ActivityCallback callback = this.callback;
			if (callback != null) {
				ConnectedStatusRunnable event = new ConnectedStatusRunnable(callback, 1);
				callback.activity.runOnUiThread(event);
			}
		}
		Runnable runnable = new RunnableDispatcher(3, this);
		new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000L);
	}

	/**
	 * Each command gets a new thread so the network write stays off the caller's thread, which may
	 * be the UI thread; with no connection the command is dropped.
	 */
	public final void send(String command) {
		TcpConnection connection = this.connection;
		if (connection != null) {
			MultiTaskRunnable slr = new MultiTaskRunnable(3, connection, command, false);
			new Thread(slr).start();
		}
	}
}
