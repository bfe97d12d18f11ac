/* Stand-in for a Kotlin coroutines internal continuation under the name the code uses. */
package app.store;

public interface StoreLauncher {
}
