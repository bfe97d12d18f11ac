/* Stand-in for Room's RoomDatabase under the name the app's code uses. */
package app.database;

public abstract class BaseDatabase {
    public void assertNotMainThread() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
