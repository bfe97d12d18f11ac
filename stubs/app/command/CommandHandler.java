/* Stand-in for a Mobile Ads internal command handler interface under the name the code uses. */
package app.command;

public interface CommandHandler {
    CommandResult handle(String command);
}
