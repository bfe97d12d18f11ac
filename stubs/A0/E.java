/* Stand-in for AndroidX FragmentHostCallback under the name the app's code uses. */
package A0;

public class E {
    // G: the host activity.
    public android.app.Activity G;
}
