/*
 * Runs one database action chosen at construction. Kind 0 applies a wrapped function to the
 * database, and kind 1 deletes old work specs inside a single transaction. The target field holds
 * either the function or the clock, to match the kind.
 */
package app.database;

import function.UnaryFunction;
import lambda.LambdaBase;
import sqlite.SqlDatabase;
import work.WorkClock;
import workdb.PruneSettings;

public final class WorkSpecPruner {

    // 0: runs the wrapped action on the database, 1: prunes finished work specs
    public final int kind;

    public final Object target;

    public WorkSpecPruner(LambdaBase action) {
        this.kind = 0;
        this.target = action;
    }

    public final void execute(SqlDatabase db) {
        switch (this.kind) {
            case 0:
                ((UnaryFunction) this.target).invoke(db);
                return;
            default:
                db.beginTransaction();
                try {
                    ((WorkClock) this.target).getClass();
                    // Example: now 1,000,000 and a threshold of 100,000 give a cutoff of 900,000.
                    // A row in state 2, 3 or 5 with enqueue time 850,000 and retention 40,000 sums
                    // to 890,000 and is deleted, unless a dependency row names it as prerequisite
                    // of a spec outside those states.
                    db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (System.currentTimeMillis() - PruneSettings.thresholdMillis) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return;
        }
    }

    public WorkSpecPruner(WorkClock clock) {
        this.kind = 1;
        this.target = clock;
    }
}
