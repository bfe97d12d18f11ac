/* Stand-in for a Mobile Ads value holder under the name the app's code uses. */
package app.adholders;

public class ListenerHolder {
    public Object value;

    public ListenerHolder(int kind) {
    }
}
