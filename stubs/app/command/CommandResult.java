/* Stand-in for a Mobile Ads internal command result under the name the code uses. */
package app.command;

public enum CommandResult {
    SUCCESS
}
