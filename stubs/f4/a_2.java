/* Stand-in for Crashlytics' HttpResponse under the name the app's code uses. */
package f4;

public class a_2 {
    public final int code;
    public final String body;

    public a_2(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
