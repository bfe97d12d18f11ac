/* Stand-in for WorkManager's constraint-listening helper under the name the app's code uses. */
package u1;

public final class i_2 {
    public static app.store.Z a(o1.n_2 tracker, Object workSpec, z5.r_2 dispatcher, Object listener) { return new app.store.Z(); }
}
