/* Stand-in for the Measurement background task under the name the app's code uses. */
package Q2;

public class y1_2 {
    public Holder B;
    public long A;
    public long z;

    // Holds the lifecycle component in B.
    public static class Holder { public Object B; }
}
