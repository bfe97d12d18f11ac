/* Stand-in for EmojiCompat's font-request metadata loader under the name the app's code uses. */
package v0;

public class p_2 {
    public final Object d = new Object();
    public F2.a_2 h;
    public c3.c_2 c;
    public android.content.Context a;

    public b0.h_2 d() throws Exception {
        return null;
    }

    public void b() {
    }
}
