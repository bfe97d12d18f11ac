/* Stand-in for androidx.core ColorUtils under the name the code uses. */
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorUtil {
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
