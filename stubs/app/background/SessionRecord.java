/* Stand-in for the asset-pack session record under the name the app's code uses. */
package app.background;

public class SessionRecord {
    /** The session's current state. */
    public State state = new State();

    public static class State {
        public int status;
    }
}
