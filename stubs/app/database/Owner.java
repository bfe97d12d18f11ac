/* Stand-in for a Room/WorkManager owner type under the name the app's code uses. */
package app.database;

public class Owner {
}
