/* Stand-in for the Measurement app receiver under the name the app's code uses. */
package app.receivers;

public class AppReceiver extends android.content.BroadcastReceiver {
    public AppReceiver(int kind, Object runtime, boolean flag) {
    }

    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
