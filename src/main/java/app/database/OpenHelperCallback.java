/*
 * Adapts raw open-helper callbacks to an OpenDelegate. Create, upgrade and open events each wrap
 * the RawDatabase in a fresh WrappedDatabase before forwarding it, and downgrades reuse the
 * upgrade path. After the delegate's onOpen returns, the delegate also keeps the raw database in
 * its database field.
 */
package app.database;

import roomopen.OpenDelegate;
import sqlite.OpenCallback;
import sqlitedb.RawDatabase;
import sqlitewrap.WrappedDatabase;

public final class OpenHelperCallback extends OpenCallback {
    public final OpenDelegate delegate;

    public OpenHelperCallback(OpenDelegate delegate, int version) {
        super(version, 0);
        this.delegate = delegate;
    }

    @Override
    public final void onCreate(RawDatabase db) {
        WrappedDatabase wrapped = new WrappedDatabase(db);
        this.delegate.onCreate(wrapped);
    }

    @Override
    public final void onDowngrade(RawDatabase db, int oldVersion, int newVersion) {
        // A downgrade reaches the delegate's onUpgrade with oldVersion above newVersion, so that
        // method has to handle both directions.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(RawDatabase db) {
        WrappedDatabase wrapped = new WrappedDatabase(db);
        OpenDelegate openDelegate = this.delegate;
        openDelegate.onOpen(wrapped);
        openDelegate.database = db;
    }

    @Override
    public final void onUpgrade(RawDatabase db, int oldVersion, int newVersion) {
        WrappedDatabase wrapped = new WrappedDatabase(db);
        this.delegate.onUpgrade(wrapped, oldVersion, newVersion);
    }
}
