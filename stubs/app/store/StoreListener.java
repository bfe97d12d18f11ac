/* Stand-in for an event-store listener under the name the app's code uses. */
package app.store;

public interface StoreListener {
    void onEvent(app.events.StoreEvent event);
}
