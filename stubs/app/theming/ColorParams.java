/* Stand-in for Custom Tabs' CustomTabColorSchemeParams under the name the app's code uses. */
package app.theming;

public final class ColorParams {
    /** The custom tab's toolbar colour, or null for the browser's own. */
    public Integer toolbarColor;
}
