/* Stand-in for a Room coroutine transaction block under the name the code uses. */
package app.database;

import app.store.StoreLauncher;

public class DatabaseCallback implements Runnable {
    public final DatabaseRecord record;
    public final StoreLauncher launcher;
    public final DatabaseKey key;
    public final Object extra;

    public DatabaseCallback(DatabaseRecord record, StoreLauncher launcher, DatabaseKey key, Object extra) {
        this.record = record;
        this.launcher = launcher;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
