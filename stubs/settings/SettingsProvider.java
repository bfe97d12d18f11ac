/* Stand-in for the crash reporter's SettingsProvider under the name the app's code uses. */
package settings;

public interface SettingsProvider {
}
