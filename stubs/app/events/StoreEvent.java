/* Stand-in for an event-store event under the name the app's code uses. */
package app.events;

public class StoreEvent {
}
