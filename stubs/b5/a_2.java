/* Stand-in for a library provider interface (Dagger-style) under the name the app's code uses. */
package b5;

public interface a_2 {
    Object get();
}
