/* Stand-in for a library base class of default values under the name the app's code uses. */
package app.core;

public abstract class ThemeBase {
}
