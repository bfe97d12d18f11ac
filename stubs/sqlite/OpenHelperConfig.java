/* Stand-in for androidx.sqlite SupportSQLiteOpenHelper.Configuration under the name the code uses. */
package sqlite;

public class OpenHelperConfig {
    public Object context;
    public Object name;
    public Object callback;
    public boolean noBackupDirectory;
    public boolean allowDataLoss;
}
