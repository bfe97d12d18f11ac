/* Stand-in for the Crashlytics file store under the name the code uses. */
package app.files;

public class FileStoreRoot {
}
