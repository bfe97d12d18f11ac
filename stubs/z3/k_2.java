/* Stand-in for Material's dropdown end-icon delegate under the name the app's code uses. */
package z3;

public class k_2 {
    public android.widget.AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
    }
}
