package app.theme;

/**
 * The theme state chosen at start (ThemedActivity): true for the dark themes.
 */
public final class ThemeSettings {
    public static boolean nightMode = true;
}
