/* Stand-in for Firebase components' Deferred under the name the code uses. */
package components;

public interface DeferredValue {
}
