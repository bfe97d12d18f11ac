/* Stand-in for AndroidX LiveData under the name the app's code uses: the renamed members of its
   posted-value hand-over (a = data lock, f = pending data, k = NOT_SET, d = setValue). */
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object value;

    public void d(Object newValue) {
        this.value = newValue;
    }
}
