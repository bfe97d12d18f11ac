/* Stand-in for the Measurement flag table under the name the app's code uses. */
package Q2;

public final class F_2 {
    public static final E D = new E(Long.valueOf(0L));
    public static final E E = new E(Long.valueOf(0L));
    public static final E N0 = new E(Boolean.FALSE);
    public static final E v0 = new E(Long.valueOf(0L));
    public static final E u = new E("");
}
