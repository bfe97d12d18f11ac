/* Stand-in for Measurement's upload status under the name the app's code uses. */
package Q2;

public enum c1_2 {
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int z;

    c1_2(int value) {
        this.z = value;
    }
}
