/* Stand-in for Firebase components' ComponentContainer under the name the code uses. */
package components;

import java.util.Set;

import providers.ValueProvider;

public interface DependencyContainer {
    Object get(Class type);

    ValueProvider setOfProvider(TypeKey type);

    Set setOf(TypeKey type);

    Object getByKey(TypeKey type);

    ValueProvider getProvider(TypeKey type);

    DeferredValue getDeferred(TypeKey type);

    ValueProvider getProviderByClass(Class type);
}
