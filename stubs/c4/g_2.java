/* Stand-in for the Crashlytics metadata writer under the name the app's code uses. */
package c4;

public class g_2 {
    public void h(String sessionId, java.util.Map keys, Object isInternal) {
    }
}
