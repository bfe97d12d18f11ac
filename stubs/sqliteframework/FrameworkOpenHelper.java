/* Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper under the name the code uses. */
package sqliteframework;

import android.content.Context;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;

public class FrameworkOpenHelper implements OpenHelper {
    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
    }
}
