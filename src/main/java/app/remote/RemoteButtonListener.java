/*
 * Turns button clicks into remote command lines sent through RemoteController.INSTANCE. Mode 0
 * sends the clicked view's tag as a keyboard command key. Other modes map the tag to a fixed site
 * address and send a launch_url system command. Each message is one JSON object on a single line
 * holding the key field, the password, the send time and a request path. RemoteController drops
 * the message when it has no connection.
 */
package app.remote;

import app.runnable.TaskRunnable;

import android.view.View;
import android.widget.ImageButton;

public final class RemoteButtonListener implements View.OnClickListener {

	public static final RemoteButtonListener keyboard = new RemoteButtonListener(0);
	public static final RemoteButtonListener launcher = new RemoteButtonListener(1);
	/** The site-launch listener under the name the program pages bind their launch button with. */
	public static final RemoteButtonListener instance = launcher;
	public final int mode;

	public RemoteButtonListener(int mode) {
		this.mode = mode;
	}

	public static void sendLaunchUrl(String url) {
		try {
			String request = "launch_url&value=".concat(url);
			RemoteController controller = RemoteController.INSTANCE;

			String password = controller.password;
			String appAuthenticationKey = "\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\"";
			// The trailing newline ends the message line for the receiver.
			String data = "{" + appAuthenticationKey + ", \"password\":\"" + TaskRunnable.jsonStringContent(password) + '\"' + ',' +
					"\"sentTime\":\"" + System.currentTimeMillis() + '\"' + ',' +
					"\"request\":\"/requests/system/command?key=" + request + "\"}\n";
			controller.send(data);
		} catch (Exception ignore) {
		}
	}

	/**
	 * Every button shares this listener; each button's tag picks the command in onClick.
	 */
	public void bindButtons(ImageButton[] buttons) {
		for (ImageButton button : buttons) {
			button.setOnClickListener(this);
		}
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				try {
					// A tag that is not a String throws ClassCastException, which the catch
					// swallows, so nothing is sent.
					String request = (String) view.getTag();
					RemoteController controller = RemoteController.INSTANCE;

					String password = controller.password;
					String appAuthenticationKey = "\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\"";
					String data = "{" + appAuthenticationKey + ", \"password\":\"" + TaskRunnable.jsonStringContent(password) + '\"' + ',' +
							"\"sentTime\":\"" + System.currentTimeMillis() + '\"' + ',' +
							"\"request\":\"/requests/keyboard/command?key=" + request + "\"}\n";
					controller.send(data);
				} catch (Exception ignore) {
				}
				break;
			default: {
				try {
					// A null tag makes the switch throw NullPointerException, which is caught;
					// unknown tags send nothing.
					switch ((String) view.getTag()) {
						case "netflix":
							sendLaunchUrl("https://netflix.com");
							break;
						case "primevideo":
							sendLaunchUrl("https://primevideo.com");
							break;
						case "youtube":
							sendLaunchUrl("https://youtube.com");
							break;
						case "hbo":
							sendLaunchUrl("https://hbo.com");
							break;
						case "hulu":
							sendLaunchUrl("https://hulu.com");
							break;
						case "hotstar":
							sendLaunchUrl("https://hotstar.com");
							break;
						case "launch_browser":
							sendLaunchUrl("https://");
							break;
					}
				} catch (Exception ignore) {
				}
				break;
			}
		}
	}
}
