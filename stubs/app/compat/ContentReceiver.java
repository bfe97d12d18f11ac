/* Stand-in for OnReceiveContentListener / ContentInfo transformer under the name the app's code uses. */
package app.compat;

public interface ContentReceiver {
    ReceivedContent apply(ReceivedContent content);
}
