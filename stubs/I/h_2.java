/* Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer under its renamed name. */
package I;

public class h_2 {
    public Object value;
    public boolean set;

    /** set(value). */
    public boolean a(Object value) {
        this.value = value;
        this.set = true;
        return true;
    }
}
