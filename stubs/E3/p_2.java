/* Stand-in for a Measurement scheduled-upload holder under the name the app's code uses. */
package E3;

public class p_2 {
    public Object b;
}
