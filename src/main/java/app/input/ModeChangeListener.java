package app.input;

/**
 * Told when the soft keyboard appears or goes (LayoutWatcher). Callers call a(shown); listeners
 * implement either a or onModeChanged.
 */
public interface ModeChangeListener {
    default void a(boolean shown) {
        onModeChanged(shown);
    }

    default void onModeChanged(boolean shown) {
    }
}
