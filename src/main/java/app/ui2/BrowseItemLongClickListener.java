package app.ui2;

/**
 * Marks the screen that hosts the browse list (the remote screen); the list's long presses are
 * handled through its context menu.
 */
public interface BrowseItemLongClickListener {
}
