/* Stand-in for the crash reporter's AppSettingsData under the name the app's code uses. */
package appsettings;

public class AppSettings {
}
