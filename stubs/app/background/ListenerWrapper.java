/* Stand-in for the Dagger DoubleCheck (a caching provider) under the name the code uses. */
package app.background;

public class ListenerWrapper {
    public final Object provider;
    public final int kind;

    public ListenerWrapper(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
