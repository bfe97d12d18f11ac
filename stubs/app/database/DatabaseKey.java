/* Stand-in for a Room coroutine transaction part under the name the code uses. */
package app.database;

public class DatabaseKey {
}
