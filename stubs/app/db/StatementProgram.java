/* Stand-in for Room's SupportSQLiteProgram under the name the app's code uses. */
package app.db;

public interface StatementProgram {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
