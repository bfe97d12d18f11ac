/* Stand-in for ListenableWorker.Result.Failure under the name the app's code uses. */
package p1;

public class l_2 {
}
