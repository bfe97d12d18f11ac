/* Stand-in for the Dagger lazy wrapper under the name the code uses. */
package app.inject;

public class ProviderWrapper implements Provider {
    public final Object delegate;

    public ProviderWrapper(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate instanceof Provider ? ((Provider) delegate).get() : delegate;
    }
}
