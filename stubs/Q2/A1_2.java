/* Stand-in for the Measurement session tracker under the name the app's code uses. */
package Q2;

public class A1_2 {
    public Object B;

    public void b(long time, boolean flag, boolean force) {
    }
}
