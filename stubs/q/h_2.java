/* Stand-in for an AppCompat holder of a pending action under its renamed name. */
package q;

public class h_2 {
    public Runnable A;
}
