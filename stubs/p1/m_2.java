/* Stand-in for ListenableWorker.Result.Retry under the name the app's code uses. */
package p1;

public class m_2 {
}
