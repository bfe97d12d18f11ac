/* Stand-in for a direct executor under the name the app's code uses. */
package R3;

public class d_2 implements java.util.concurrent.Executor {
    public d_2(int kind) {
    }

    public void execute(Runnable command) { command.run(); }
}
