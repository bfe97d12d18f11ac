package app.common;

/**
 * The saved server picked for editing: its index in the server store, or -1 when none is
 * (set by the server list, read by AddComputerActivity).
 */
public final class SelectionState {
    public static int selectedIndex = -1;

    private SelectionState() {
    }
}
