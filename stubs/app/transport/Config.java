/* Stand-in for the Datatransport default config factory under the name the app's code uses. */
package app.transport;

public final class Config {
    public static final Config instance = new Config();
}
