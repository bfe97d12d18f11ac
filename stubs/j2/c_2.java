/* Stand-in for the GMS AppSet client interface under the name the app's code uses. */
package j2;

public interface c_2 {
    T2.p_2 g();
}
