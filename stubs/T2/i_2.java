/* Stand-in for the Tasks TaskCompletionSource under the name the app's code uses. */
package T2;

public class i_2 {
    public final p_2 a = new p_2();

    public boolean b(Object result) {
        return a.setResult(result);
    }

    public boolean c(Exception exception) {
        return a.setException(exception);
    }
}
