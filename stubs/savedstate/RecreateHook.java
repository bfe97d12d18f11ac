/* Stand-in for the AndroidX SavedStateRegistry.AutoRecreated interface under the name the code uses. */
package savedstate;

public interface RecreateHook {
}
