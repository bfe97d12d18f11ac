/* Stand-in for WorkManager's WorkDatabase under the name the app's code uses. */
package androidx.work.impl;

import app.database.BaseDatabase;

public abstract class WorkDatabase extends BaseDatabase {
}
