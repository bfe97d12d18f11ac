/*
 * Describes to an OpenDelegate a database of servers and their favorite folders. It creates and
 * drops the tables. On open it turns on foreign-key enforcement and passes the connection to
 * DatabaseHelper_Impl. It also checks the live schema against an expected copy. createTables
 * writes both tables, an index and a room_master_table row holding the identity string also given
 * to the super constructor. validateTables builds its expected schema by hand. Its columns, keys
 * and index must change together with the CREATE statements, or a freshly created database fails
 * its own check.
 */
package database;

import opener.OpenDelegate;

import validation.SchemaValidation;

import schema.ColumnSchema;
import schema.ForeignKeySchema;
import schema.IndexSchema;
import schema.TableSchema;

import driver.DbConnection;

import velnetec.android.vlcmobileremote.database.DatabaseHelper_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class VlcDatabaseCallback extends OpenDelegate {
    public final DatabaseHelper_Impl database;

    public VlcDatabaseCallback(DatabaseHelper_Impl database) {
        // The first string here is the same one createTables stores as identity_hash.
        super(1, "d6634549bd34bd562b7ff4d1242ec494", "24582b7e936bd66a7c65e881eda37d84");
        this.database = database;
    }

    @Override
    public final void createTables(DbConnection connection) {
        // IF NOT EXISTS lets this run against a database that already has the table. vlcservers is
        // created before favoriteFolders, whose foreign key refers to it.
        sql.SqlHelper.execute(connection, "CREATE TABLE IF NOT EXISTS `vlcservers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ipAddress` TEXT, `vlcPassword` TEXT, `vlcPort` TEXT, `isDefault` INTEGER NOT NULL, `isPreviouslyConnected` INTEGER NOT NULL, `homeFolderPath` TEXT, `vmrConnectPassword` TEXT, `macAddress` TEXT, `vmrWebServerPort` TEXT, `vmrTCPServerPort` TEXT, `isAuthenticationEnabled` TEXT, `dnsName` TEXT, `isStorableServer` INTEGER NOT NULL, `isAvailableOnNetwork` INTEGER NOT NULL)");
        sql.SqlHelper.execute(connection, "CREATE TABLE IF NOT EXISTS `favoriteFolders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `name` TEXT, `uri` TEXT, `type` TEXT, `path` TEXT, `creationTime` INTEGER, `size` INTEGER, `hasAdded` INTEGER, FOREIGN KEY(`serverId`) REFERENCES `vlcservers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Plain, non-unique index on the column the foreign key joins on; validateTables expects
        // exactly this name and column.
        sql.SqlHelper.execute(connection, "CREATE INDEX IF NOT EXISTS `index_favoriteFolders_serverId` ON `favoriteFolders` (`serverId`)");
        sql.SqlHelper.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting its identity_hash when the
        // row already exists.
        sql.SqlHelper.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6634549bd34bd562b7ff4d1242ec494')");
    }

    @Override
    public final void dropTables(DbConnection connection) {
        // IF EXISTS makes dropping an absent table a no-op.
        sql.SqlHelper.execute(connection, "DROP TABLE IF EXISTS `vlcservers`");
        sql.SqlHelper.execute(connection, "DROP TABLE IF EXISTS `favoriteFolders`");
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
    }

    @Override
    public final void onOpen(DbConnection connection) {
        sql.SqlHelper.execute(connection, "PRAGMA foreign_keys = ON");
        this.database.initializeOnOpen(connection);
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
    }

    @Override
    public final void finishOpen(DbConnection connection) {
        sql.SqlHelper.cleanUp(connection);
    }

    @Override
    public final SchemaValidation validateTables(DbConnection connection) {
        // Capacity 16 matches the sixteen vlcservers columns. The first argument is 1 only for the
        // primary key id. The last argument is true exactly for the columns declared NOT NULL in
        // createTables.
        HashMap serverColumns = new HashMap(16);
        serverColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        serverColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, false));
        serverColumns.put("ipAddress", new ColumnSchema(0, 1, "ipAddress", "TEXT", null, false));
        serverColumns.put("vlcPassword", new ColumnSchema(0, 1, "vlcPassword", "TEXT", null, false));
        serverColumns.put("vlcPort", new ColumnSchema(0, 1, "vlcPort", "TEXT", null, false));
        serverColumns.put("isDefault", new ColumnSchema(0, 1, "isDefault", "INTEGER", null, true));
        serverColumns.put("isPreviouslyConnected", new ColumnSchema(0, 1, "isPreviouslyConnected", "INTEGER", null, true));
        serverColumns.put("homeFolderPath", new ColumnSchema(0, 1, "homeFolderPath", "TEXT", null, false));
        serverColumns.put("vmrConnectPassword", new ColumnSchema(0, 1, "vmrConnectPassword", "TEXT", null, false));
        serverColumns.put("macAddress", new ColumnSchema(0, 1, "macAddress", "TEXT", null, false));
        serverColumns.put("vmrWebServerPort", new ColumnSchema(0, 1, "vmrWebServerPort", "TEXT", null, false));
        serverColumns.put("vmrTCPServerPort", new ColumnSchema(0, 1, "vmrTCPServerPort", "TEXT", null, false));
        // TEXT in both the CREATE statement and here, unlike the other is-flags, which are INTEGER
        // NOT NULL.
        serverColumns.put("isAuthenticationEnabled", new ColumnSchema(0, 1, "isAuthenticationEnabled", "TEXT", null, false));
        serverColumns.put("dnsName", new ColumnSchema(0, 1, "dnsName", "TEXT", null, false));
        serverColumns.put("isStorableServer", new ColumnSchema(0, 1, "isStorableServer", "INTEGER", null, true));
        serverColumns.put("isAvailableOnNetwork", new ColumnSchema(0, 1, "isAvailableOnNetwork", "INTEGER", null, true));
        // vlcservers declares no foreign keys or indices, so a live table that has either fails
        // the comparison.
        HashSet serverForeignKeys = new HashSet(0);
        HashSet serverIndices = new HashSet(0);
        TableSchema expectedServers = new TableSchema("vlcservers", serverColumns, serverForeignKeys, serverIndices);
        TableSchema foundServers = reader.SchemaReader.read(connection, "vlcservers");
        // On a mismatch this returns at once with both schemas in the message, and favoriteFolders
        // is not checked.
        if (!expectedServers.equals(foundServers)) {
            return new SchemaValidation("vlcservers(velnetec.android.vlcmobileremote.database.VLCServer).\n Expected:\n" + expectedServers + "\n Found:\n" + foundServers, false);
        }
        // Nine columns; serverId is NOT NULL, so every folder row names a server.
        HashMap folderColumns = new HashMap(9);
        folderColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        folderColumns.put("serverId", new ColumnSchema(0, 1, "serverId", "INTEGER", null, true));
        folderColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, false));
        folderColumns.put("uri", new ColumnSchema(0, 1, "uri", "TEXT", null, false));
        folderColumns.put("type", new ColumnSchema(0, 1, "type", "TEXT", null, false));
        folderColumns.put("path", new ColumnSchema(0, 1, "path", "TEXT", null, false));
        folderColumns.put("creationTime", new ColumnSchema(0, 1, "creationTime", "INTEGER", null, false));
        folderColumns.put("size", new ColumnSchema(0, 1, "size", "INTEGER", null, false));
        folderColumns.put("hasAdded", new ColumnSchema(0, 1, "hasAdded", "INTEGER", null, false));
        HashSet folderForeignKeys = new HashSet(1);
        // CASCADE and NO ACTION mirror the delete and update actions in the CREATE statement,
        // mapping local serverId to vlcservers.id.
        folderForeignKeys.add(new ForeignKeySchema("vlcservers", "CASCADE", "NO ACTION", Arrays.asList("serverId"), Arrays.asList("id")));
        HashSet folderIndices = new HashSet(1);
        // Matches the CREATE INDEX statement: one column, serverId, in ascending order.
        folderIndices.add(new IndexSchema("index_favoriteFolders_serverId", false, Arrays.asList("serverId"), Arrays.asList("ASC")));
        TableSchema expectedFolders = new TableSchema("favoriteFolders", folderColumns, folderForeignKeys, folderIndices);
        TableSchema foundFolders = reader.SchemaReader.read(connection, "favoriteFolders");
        // A match yields SchemaValidation(null, true); a mismatch carries the expected and found
        // schemas with false.
        return !expectedFolders.equals(foundFolders) ? new SchemaValidation("favoriteFolders(velnetec.android.vlcmobileremote.database.FavoriteFolder).\n Expected:\n" + expectedFolders + "\n Found:\n" + foundFolders, false) : new SchemaValidation(null, true);
    }
}
