/* Stand-in for Mobile Ads' message handler under the name the app's code uses. */
package tasks;

public class MessageHandler {
    public void handle() {
    }
}
