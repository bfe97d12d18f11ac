/* Stand-in for a library delegate (AndroidX internals) under the name the app's code uses. */
package app.ads;

public final class DelegateWrapper {
    public final Object owner;
    public final int kind;

    public DelegateWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
