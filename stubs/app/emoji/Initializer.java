/* Stand-in for EmojiCompat's MetadataRepoLoader under the name the app's code uses. */
package app.emoji;

import app.theme.ThemeSettings;

public interface Initializer {
    void load(ThemeSettings callback);
}
