/* Stand-in for the crash reporter's FileStore under the name the app's code uses. */
package app.crashfiles;

public class FileStore {
    public Object filesDir;
}
