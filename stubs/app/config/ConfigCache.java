/* Stand-in for the Remote Config cache under the name the code uses. */
package app.config;

public class ConfigCache {
    public ConfigSnapshot snapshot;

    public ConfigSnapshot current() {
        return snapshot;
    }
}
