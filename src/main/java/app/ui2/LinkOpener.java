package app.ui2;

/**
 * Marks the activity that hosts the settings screen (SettingsFragment checks for it when attached);
 * the screen's links open from it in custom tabs.
 */
public interface LinkOpener {
}
