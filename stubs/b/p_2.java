/* Stand-in for AndroidX activity's report-fully-drawn runnable holder under the name the app's code uses. */
package b;

public class p_2 {
    public Target z;

    // The owner whose J() reports.
    public interface Target { void J(); }
}
