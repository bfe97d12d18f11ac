/* Stand-in for Dagger's DoubleCheck provider under the name the app's code uses. */
package E3;

public class g_2 {
    public final Object provider;

    public g_2(Object provider) {
        this.provider = provider;
    }

    public static g_2 a(Object provider) {
        return new g_2(provider);
    }
}
