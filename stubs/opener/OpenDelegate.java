/* Stand-in for Room's RoomOpenDelegate under the name the app's code uses. */
package opener;

import driver.DbConnection;
import validation.SchemaValidation;

/**
 * Holds a schema version and identity hashes; subclasses supply table creation, dropping,
 * migration hooks, opening and validation.
 */
public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createTables(DbConnection connection);

    public abstract void dropTables(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract void finishOpen(DbConnection connection);

    public abstract SchemaValidation validateTables(DbConnection connection);
}
