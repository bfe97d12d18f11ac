/* Stand-in for a WorkManager logging tag holder under the name the app's code uses. */
package C1;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";
}
