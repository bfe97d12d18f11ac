/* Stand-in for a library callback interface (Mobile Ads internals) under the name the app's code uses. */
package U4;

public interface b_2 {
    void r(F1.z_2 error);

    void d();
}
