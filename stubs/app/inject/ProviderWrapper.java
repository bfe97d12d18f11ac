/* Stand-in for the Dagger lazy wrapper under the name the code uses. */
package app.inject;

public class ProviderWrapper {
    public final Object delegate;

    public ProviderWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
