/* Stand-in for a Play Core internal provider interface under its renamed name. */
package E3;

public interface h_2 {
    Object f();
}
