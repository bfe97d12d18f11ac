/* Stand-in for a one-method value consumer under the name the app's code uses. */
package app.callbacks;

public interface ValueReceiver {
    void accept(Object value);
}
