/*
 * Enumerates three journal modes; their ordinals run 0 to 2 in declaration order.
 */
package app.database;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    JournalMode() {
    }
}
