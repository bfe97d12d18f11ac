/* Stand-in for a library input-handler interface under the name the app's code uses. */
package app.handler;

public interface InputHandler {
}
