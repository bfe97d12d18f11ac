/* Stand-in for a view helper the server list keeps a field of; no caller uses a member of it. */
package app.support;

public class ViewHelper {
}
