/* Stand-in for a small library record (an app's package-name prefix) under the name the app's code uses. */
package info;

public class AppInfo {
    public String prefix;

    public AppInfo(String prefix) {
        this.prefix = prefix;
    }
}
