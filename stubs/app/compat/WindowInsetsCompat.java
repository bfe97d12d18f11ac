/* Stand-in for AndroidX WindowInsetsCompat under the name the app's code uses. */
package app.compat;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        // Ignores the view; AndroidX copies root insets from an attached view and rejects null
        // insets.
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return this.insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(this.insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.insets);
    }
}
