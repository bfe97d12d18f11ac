/* Stand-in for a GMS Tasks cancellation listener under the name the app's code uses. */
package T2;

public interface c_2 {
    void a();
}
