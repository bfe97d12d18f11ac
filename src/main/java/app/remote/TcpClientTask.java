/*
 * Runs one TCP client session in the background for RemoteController. It creates a TcpConnection,
 * publishes it on the controller, opens the socket, then reads chunks until the stream ends. The
 * first chunk fires onConnected, and each chunk is recoded as UTF-8 and published as progress.
 * Connection failures call the controller's onDestroy2 and reset the connection.
 */
package app.remote;

import app.input.TcpConnection;
import app.tcp.TcpCallback;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public final class TcpClientTask extends AsyncTask {

	public final RemoteController controller;
	public final String address;
	public final int port;
	
	public TcpClientTask(RemoteController controller, String address, int port) {
		super();
		this.controller = controller;
		this.address = address;
		this.port = port;
	}
	
	@Override
	public final Object doInBackground(Object... params) {
		TcpCallback callback = new TcpCallback(10, this);
		String address = this.address;
		int port = this.port;
		TcpConnection connection = new TcpConnection(address, port, callback);
		// The controller sees this connection before the socket opens; the writer is set only
		// after connect succeeds.
		controller.connection = connection;
		connection.running = true;
		try {
			Log.d("TCPClient", "Connect");

			// An empty address or a port of 0 or less only logs; onDestroy2 is not called on this
			// path.
			if (!address.isEmpty() && port > 0) {
				Socket socket = new Socket();
				// A connect slower than 2000 ms throws SocketTimeoutException, handled below.
				socket.connect(new InetSocketAddress(address, port), 2000);
				try {
					try {
						connection.writer = null;
						connection.notified = false;
						connection.writer = new PrintWriter(socket.getOutputStream(), true);
						// ISO-8859-1 maps each byte to one char, so the bytes can be rebuilt
						// exactly; for example UTF-8 bytes C3 A9 read as two chars come back as
						// one "é" after the recoding below.
						connection.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
								StandardCharsets.ISO_8859_1));
						while (connection.running) {
							char[] chars = new char[1024];
							while (true) {
								int read = connection.reader.read(chars);
								// Reading -1 also clears running, so the outer loop ends too.
								if (read == -1) {
									connection.running = false;
									break;
								}
								// Any received data cancels the pending timeout task.
								connection.handler.removeCallbacks(connection.timeoutTask);
								connection.response = new String(chars, 0, read);
								Log.d("res", connection.response);
								if (connection.response != null) {
									TcpCallback callback1 = connection.callback;
									if (callback1 != null) {
										// notified keeps onConnected to once per connection.
										if (!connection.notified) {
											connection.notified = true;
											callback1.onConnected();
										}
										connection.response = new String(connection.response.getBytes
												(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
										String[] params1 = new String[]{connection.response};
										TcpClientTask task = (TcpClientTask) callback1.owner;
										// publishProgress hands the text to onProgressUpdate on
										// the main thread.
										task.publishProgress(params1);
									}
								}

							}
						}
						Log.d("RESPONSE FROM SERVER", "S: Received Message: '" + connection.response + "'");
					} catch (Exception e) {
						Log.e("TCPClient", "S: Error", e);
					}
				} finally {
					// Runs both when the stream ends and after a read error, so the socket is
					// always closed and the connection released.
					socket.close();
					connection.release();
				}
			} else {
				Log.e("TCPClient", "Invalid Server End Point");
			}
		} catch (SocketTimeoutException socket) {
			TcpCallback callback3 = connection.callback;
			if (callback3 != null) {
				TcpClientTask task = (TcpClientTask) callback3.owner;
				task.controller.onDestroy2();
				Log.d("TCPConnectionHelper", "failed");
			}
			connection.reset();
		} catch (Exception let) {
			TcpCallback callback3 = connection.callback;
			if (callback3 != null) {
				TcpClientTask task = (TcpClientTask) callback3.owner;
				task.controller.onDestroy2();
				Log.d("TCPConnectionHelper", "failed");
			}
			connection.reset();
			Log.e("TCPClient", "Error", let);
		}
		// Always null, so onPostExecute receives null.
		return null;
	}

	@Override
	public final void onProgressUpdate(Object[] values) {
		String[] params = (String[]) values;
		super.onProgressUpdate(params);
		String tcpRequest = params[0];
		Log.d("TCPConnectionHelper", tcpRequest);
	}

	@Override
	public final void onPostExecute(Object value) {
		super.onPostExecute((TcpConnection) value);
		Log.d("post", "Execute");
	}
}
