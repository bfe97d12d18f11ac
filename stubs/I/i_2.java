/* Stand-in for AndroidX CallbackToFutureAdapter.Resolver under the name the app's code uses. */
package I;

public interface i_2 {
    Object b(h_2 completer);
}
