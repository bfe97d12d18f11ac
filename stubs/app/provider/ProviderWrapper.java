/* Stand-in for the dependency-injection lazy provider wrapper under the name the code uses. */
package app.provider;

public class ProviderWrapper implements Provider {
    public final Object delegate;
    private Object instance;

    public ProviderWrapper(Object delegate) {
        this.delegate = delegate;
    }

    // Asks the wrapped provider once and keeps its answer.
    @Override
    public synchronized Object get() {
        if (instance == null) {
            instance = ((Provider) delegate).get();
        }
        return instance;
    }
}
