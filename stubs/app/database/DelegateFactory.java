/* Stand-in for the Room database under the name the code uses. */
package app.database;

public class DelegateFactory {
    public void assertNotSuspendingTransaction() {
    }
}
