/* Stand-in for the crash reporter's thread checks under the name the app's code uses. */
package taskutil;

public final class ThreadChecks {
    public static void checkBackgroundThread() {
    }
}
